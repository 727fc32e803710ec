// Stand-in of the iFlytek speech SDK (com.iflytek.cloud) for this app, with only the members the app calls.
// The real SDK (a vendor jar with native libraries and a cloud service) cannot run here: nothing is
// spoken aloud; speaking is simulated with callbacks timed by the text length.
package com.iflytek.cloud;

public final class ErrorCode {

    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
