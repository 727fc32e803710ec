// Stand-in for UMeng analytics (com.umeng.umsdk:common): the served SDK's bytecode fails verification on the
// JVM host, and its service cannot be reached here. Events are only logged. Called members only.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {}

    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }
}
