// Stand-in of the iFlytek speech SDK (com.iflytek.cloud) for this app, with only the members the app calls.
// The real SDK (a vendor jar with native libraries and a cloud service) cannot run here: nothing is
// spoken aloud; speaking is simulated with callbacks timed by the text length.
package com.iflytek.cloud;

/** An error of the speech service, with its numeric code. */
public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode) {
        this(errorCode, "speech error " + errorCode);
    }

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
