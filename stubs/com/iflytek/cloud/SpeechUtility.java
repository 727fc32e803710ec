// Stand-in of the iFlytek speech SDK (com.iflytek.cloud) for this app, with only the members the app calls.
// The real SDK (a vendor jar with native libraries and a cloud service) cannot run here: nothing is
// spoken aloud; speaking is simulated with callbacks timed by the text length.
package com.iflytek.cloud;

import android.content.Context;

/** Holds the SDK's start parameters (such as "appid=..."); nothing connects anywhere. */
public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }

    public String getParams() {
        return params;
    }
}
