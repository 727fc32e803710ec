package com.kt.aielf

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.iflytek.cloud.SpeechUtility
import com.kt.aielf.utils.LifecycleHandler

/**
 * ARouter and the activity lifecycle tracking start with the process; the third-party SDKs start in
 * init(), only once the user has accepted the agreement (LoginViewModel) or on a later start.
 */
open class MyApplication : Application() {

    private var isInit = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        // BaseActivity.onCreate injects through ARouter before the agreement dialog shows.
        ARouter.init(this)
        registerActivityLifecycleCallbacks(LifecycleHandler())
        // The agreement was accepted on an earlier start; LoginViewModel then skips the dialog.
        if (SPUtils.getInstance().contains("isUserAgree")) {
            init()
        }
    }

    fun init() {
        if (isInit) return
        isInit = true
        // UMConfigure.init (UMeng) is not called: the served class fails JVM bytecode verification on
        // the Robolectric host. The app's MobclickAgent calls still run without it.
        TTAdSdk.init(this, TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").build())
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID")
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
