// Stand-in of the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) for this app, with only the members the app calls.
// No ad service can run here: no ad is ever served, every splash load fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point. init only records the config; the ad loader it hands out answers every splash
 * request with onSplashLoadFail(CSJAdError(NO_AD, ...)), posted on the main thread.
 */
public final class TTAdSdk {

    /** The code of the error every load reports: no ad to serve. */
    public static final int NO_AD = 20001;

    private static TTAdConfig config;

    private static final TTAdManager AD_MANAGER = context -> (adSlot, listener, timeout) -> {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad: the ad service is not available here")));
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
