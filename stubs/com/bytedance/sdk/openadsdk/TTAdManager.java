// Stand-in of the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) for this app, with only the members the app calls.
// No ad service can run here: no ad is ever served, every splash load fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
