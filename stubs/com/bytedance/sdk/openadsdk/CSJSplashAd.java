// Stand-in of the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) for this app, with only the members the app calls.
// No ad service can run here: no ad is ever served, every splash load fails.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded splash ad (never produced by this stand-in). */
public interface CSJSplashAd {

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** Releases an ad served through mediation. */
    interface MediationManager {
        void destroy();
    }

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    MediationManager getMediationManager();
}
