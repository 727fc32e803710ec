// Stand-in of the iFlytek speech SDK (com.iflytek.cloud) for this app, with only the members the app calls.
// The real SDK (a vendor jar with native libraries and a cloud service) cannot run here: nothing is
// spoken aloud; speaking is simulated with callbacks timed by the text length.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Text to speech, simulated: startSpeaking reports onSpeakBegin, onBufferProgress, then
 * onSpeakProgress in quarters and onCompleted(null) after a time that grows with the text
 * (150 ms a character, at least 500 ms, scaled by 50 / the "speed" parameter when one is set);
 * isSpeaking() is true in between. stopSpeaking() ends it without onCompleted.
 * For tests: lastText is the text most recently passed to startSpeaking, lastVoice the
 * voice_name in force then, and getSynthesizer() the most recently created synthesizer.
 */
public class SpeechSynthesizer {

    private static final long MS_PER_CHAR = 150;
    private static final long MIN_DURATION_MS = 500;
    private static final int DEFAULT_SPEED = 50;
    private static final int STEPS = 4;

    public static volatile String lastText;
    public static volatile String lastVoice;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private boolean speaking;
    /** Counts speaking sessions; callbacks of an ended session see a different value and stop. */
    private int session;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        instance = synthesizer;
        if (listener != null) synthesizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return instance;
    }

    /** Stores value under key; a null value removes it. */
    public boolean setParameter(String key, String value) {
        if (key == null) return false;
        if (value == null) parameters.remove(key);
        else parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        String spoken = text == null ? "" : text;
        lastText = spoken;
        lastVoice = parameters.get(SpeechConstant.VOICE_NAME);
        speaking = true;
        int current = ++session;
        int length = spoken.length();
        long duration = Math.max(MIN_DURATION_MS, length * MS_PER_CHAR) * DEFAULT_SPEED / speed();
        post(current, 0, () -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, null);
        });
        for (int step = 1; step <= STEPS; step++) {
            int percent = step * 100 / STEPS;
            int end = length * step / STEPS;
            post(current, duration * step / STEPS, () -> listener.onSpeakProgress(percent, 0, end));
        }
        post(current, duration, () -> {
            speaking = false;
            listener.onCompleted(null);
        });
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        session++;
        speaking = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    private int speed() {
        try {
            int speed = Integer.parseInt(parameters.get(SpeechConstant.SPEED));
            return speed > 0 ? speed : DEFAULT_SPEED;
        } catch (NumberFormatException e) {
            return DEFAULT_SPEED;
        }
    }

    private void post(int forSession, long delayMs, Runnable call) {
        handler.postDelayed(() -> {
            if (forSession == session) call.run();
        }, delayMs);
    }
}
