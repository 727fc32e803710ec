// Stand-in of the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) for this app, with only the members the app calls.
// No ad service can run here: no ad is ever served, every splash load fails.
package com.bytedance.sdk.openadsdk;

/** Loads ads. */
public interface TTAdNative {

    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /** timeout: in ms. */
    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);
}
