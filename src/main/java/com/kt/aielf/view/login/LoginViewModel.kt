/*
 * Runs the launch flow behind the login screen. On an emulator the activity closes at once;
 * otherwise the view model goes straight to a splash ad, or, for a user who is not logged in, asks
 * for agreement, reads an OAID and logs in. A successful login stores the token, nick name and
 * user id in SPUtils and shows the guide, which clickGuide steps through before the main screen
 * opens. The splash ad reaches the activity through mSplashAd and ends in toMain when it closes or
 * fails, or when it has not shown within the fallback delay. toMain and activityVmOnDestroy both
 * clear adHandler, so the fallback cannot fire after either runs.
 */
package com.kt.aielf.view.login

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.JsonObject
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.kt.aielf.MyApplication
import com.kt.aielf.R
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.dialog.UserAgreementDialog
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.DemoHelper
import com.kt.aielf.utils.LifecycleHandler
import com.kt.aielf.utils.OSUtils
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.isLogin
import com.kt.aielf.view.main.MainActivity
import com.lxj.xpopup.XPopup
import java.io.IOException

class LoginViewModel : ActivityViewModel() {
    /**
     * Set only by the show callback of the splash listener and read by the fallback runnable;
     * loadAd resets it before each load.
     */
    var isSplashAdShow = false
    /**
     * Filled from the top-level isLogin check on create; postDelayedToLoad uses it to choose
     * between the ad and the agreement and login path.
     */
    val isLogin = ObservableBoolean(false)
    /**
     * login sends whatever this holds at call time as both deviceId and idfa.
     */
    var oaid = ""
    /**
     * Drawable id of the current guide image; clickGuide moves it from guide1 to guide2 to guide3,
     * and a click on guide3 opens the main screen.
     */
    val guideId = ObservableInt(R.mipmap.iv_guide1)
    /**
     * Starts false; only a login reply with code 0 turns it on.
     */
    val isShowGuide = ObservableBoolean()
    /**
     * Observed by LoginActivity; written only after a render succeeds while the activity is not
     * finishing.
     */
    val mSplashAd = MutableLiveData<CSJSplashAd>()


    @SuppressLint("CheckResult")
    override fun activityVmOnCreate() {
        // The emulator check comes first; on an emulator neither login nor the ad runs.
        if (!DeviceUtils.isEmulator()) {
            isLogin.set(isLogin())
            showNormalPage()
            getSwitchType()
        } else {
            context.finish()
        }
    }

    fun getSwitchType() {
        // App state 1 loads the ad whatever the login state; any other value goes through
        // postDelayedToLoad.
        if (LifecycleHandler.sAppState == 1) {
            loadAd()
        } else {
            postDelayedToLoad()
        }
    }

    fun postDelayedToLoad() {
        // A logged-in user goes to the ad; otherwise the flow ends at the guide, not the ad.
        if (isLogin.get()) {
            loadAd()
        } else {
            userAgree()
        }
    }

    val clickGuide = View.OnClickListener {
        // Any other id matches no branch, and the click does nothing.
        when (guideId.get()) {
            R.mipmap.iv_guide1 -> {
                this.guideId.set(R.mipmap.iv_guide2)
            }
            R.mipmap.iv_guide2 -> {
                this.guideId.set(R.mipmap.iv_guide3)
            }
            R.mipmap.iv_guide3 -> {
                toMain()
            }
        }
    }

    /**
     * Navigation is skipped when MainActivity is already a task's base activity. This activity is
     * finished either way, and a pending splash fallback is cancelled so it cannot leave again.
     */
    fun toMain() {
        adHandler.removeCallbacksAndMessages(null)
        if (!isExistMainActivity(MainActivity::class.java)) {
            ARouter.getInstance().build("/aielf/main").navigation()
        }
        context.finish()
    }

    /**
     * EMUI reads the OAID on a background thread. Other systems get it through the DemoHelper
     * callback. Both paths store it and then log in; on EMUI a failed lookup logs in without it.
     */
    fun getOaidAndLogin() {
        if (OSUtils.isEmui()) {
            getIdentifierThread.start()
        } else {
            val demoHelper = DemoHelper(context) {
                oaid = it
                Log.e("getOaid", "oaid: $oaid")
                SPUtils.getInstance().put("oaid", oaid)
                login()
            }
        }
    }

    private val getIdentifierThread = object : Thread() {
        override fun run() {
            try {
                @Suppress("DEPRECATION")
                var adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A null result or an IOException leaves oaid unchanged; login is called either way,
                // on the main thread since it opens the loading dialog.
                if (adInfo != null) {
                    oaid = adInfo.id
                    Log.e("getEmuiOaid", "oaid: $oaid")
                    SPUtils.getInstance().put("oaid", oaid)
                    Log.i(
                        TAG,
                        """getAdvertisingIdInfo id=${adInfo.id}, isLimitAdTrackingEnabled=${adInfo.isLimitAdTrackingEnabled}"""
                    )
                }
            } catch (e: IOException) {
                Log.i(TAG, "getAdvertisingIdInfo Exception: $e")
            }
            Handler(Looper.getMainLooper()).post { login() }
        }
    }


    private fun userAgree() {
        // Only the presence of the key is checked, not its value, so after one confirmation the
        // dialog is skipped on later launches.
        if (!SPUtils.getInstance().contains("isUserAgree")) {

            // Back presses and outside touches are both disabled, so the dialog closes only
            // through its refuse or confirm button.
            @Suppress("DEPRECATION")
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    UserAgreementDialog(context, object : UserAgreementDialog.OnDialogClickListener {
                        override fun onRefuse() { //不同意
                            context.finish()
                        }

                        override fun onConfirm() {
                            // App-wide init runs only after consent, before the flag is stored and
                            // before the OAID lookup.
                            MyApplication.getInstance().init()
                            SPUtils.getInstance().put("isUserAgree", true)
                            getOaidAndLogin()
                        }
                    })
                )
                .show()
        } else {
            getOaidAndLogin()
        }
    }

    @SuppressLint("CheckResult", "HardwareIds")
    fun login() {
        // Both the success and error callbacks close the loading dialog, including when the server
        // returns a non-zero code.
        showLoadingDialog()
        var jsonObject = JsonObject()
        jsonObject.addProperty("deviceId", oaid)
        jsonObject.addProperty("idfa", oaid)
        jsonObject.addProperty("ua", "Android" + Build.VERSION.RELEASE)
        ApiFactory.service.login(jsonObject).compose(RxUtils.mainSync()).subscribe({
            // Code 0 means success: data is asserted non-null and its token, nickName and id are
            // saved; any other code only shows the server message and the guide stays hidden.
            if (it.code == 0) {
                SPUtils.getInstance().put("token", it.data!!.token)
                SPUtils.getInstance().put("nickName", it.data!!.nickName)
                SPUtils.getInstance().put("userid", it.data!!.id)
                // The guide is the only way from this path to the main screen, through clickGuide.
                isShowGuide.set(true)
            } else {
                ToastUtils.showShort(it.msg)
            }
            stopLoadingDialog()
        }, {
            // A transport error stores nothing and leaves the guide hidden.
            ToastUtils.showShort("网络错误，请重试")
            stopLoadingDialog()
        })
    }

    /** Holds the no-ad fallback, so toMain and destroy can cancel it. */
    private val adHandler = Handler(Looper.getMainLooper())

    private fun loadAd() {
        val ad = "102925039"
        // The flag is reset before the 3000 ms fallback. If no ad has shown by then, the main
        // screen opens. The load itself times out at 3500 ms; an ad rendered after the fallback
        // left is dropped.
        isSplashAdShow = false
        adHandler.postDelayed(Runnable {
            if (!isSplashAdShow) {
                toMain()
                Log.e(TAG, "toMainNoAd")
            }
        }, 3000)

        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(ad)
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .build()
        adNativeLoader.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                Log.d(TAG, "splash render success")
                // A render that arrives after the activity began finishing is destroyed rather
                // than published, so no view is ever added for it.
                if (context.isFinishing) {
                    csjSplashAd.mediationManager?.destroy()
                    return
                }
                // The listener is set before mSplashAd is written, so it is in place before the
                // activity adds the view.
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        isSplashAdShow = true
                    }

                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                        // Closing the ad leads to the main screen, and toMain also cancels the
                        // pending fallback.
                        toMain()
                    }

                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {

                    }
                })
                mSplashAd.value = csjSplashAd

            }

            // A load success alone does nothing; the ad is used only once its render succeeds.
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                // A load or render failure goes to the main screen at once instead of waiting for
                // the fallback.
                toMain()
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                toMain()
            }
        }, 3500)
    }

    override fun activityVmOnDestroy() {
        super.activityVmOnDestroy()
        // Clearing the handler stops the fallback from calling toMain after destroy; any published
        // ad then has its mediation manager destroyed.
        adHandler.removeCallbacksAndMessages(null)
        mSplashAd.value?.mediationManager?.destroy()
    }

    //判断main界面是否在栈中
    private fun isExistMainActivity(activity: Class<*>): Boolean {
        val intent = Intent(context, activity)
        // An unresolvable component returns false, so toMain still navigates.
        val componentName = intent.resolveActivity(context.packageManager)
        if (componentName != null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first 10 running tasks are checked, and a task matches only when
            // MainActivity is its base activity, not merely an activity somewhere in it.
            val taskList = am.getRunningTasks(10)
            for (taskInfo in taskList) {
                if (taskInfo.baseActivity == componentName) {
                    return true
                }
            }
            return false
        }
        return false
    }

}
