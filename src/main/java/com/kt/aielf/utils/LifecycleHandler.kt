package com.kt.aielf.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils

/**
 * Tracks whether the app is in the foreground. When the last started activity stops, the time is
 * stored in SP "appToBackTime". When an activity starts again after more than 60 s in the
 * background, sAppState becomes 1: BaseActivity.onStart then opens /aielf/login, whose view model
 * goes straight to the splash ad. The next activity start (that login screen's) resets it to 0.
 */
class LifecycleHandler : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var wentToBackground = false

    override fun onActivityStarted(activity: Activity) {
        sAppState = if (startedCount == 0 && wentToBackground
            && System.currentTimeMillis() - SPUtils.getInstance().getLong("appToBackTime", 0) > AD_INTERVAL
        ) 1 else 0
        wentToBackground = false
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            wentToBackground = true
            SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /** Same interval as BaseActivity's mADInterval. */
        private const val AD_INTERVAL = 60000L

        /** 1: the app has just come back from the background and the splash ad is due; else 0. */
        @JvmField
        var sAppState = 0
    }
}
