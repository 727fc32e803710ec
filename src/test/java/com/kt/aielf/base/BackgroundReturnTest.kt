package com.kt.aielf.base

import com.blankj.utilcode.util.SPUtils
import com.kt.aielf.R
import com.kt.aielf.databinding.ActivityLoginBinding
import com.kt.aielf.host.Host
import com.kt.aielf.utils.LifecycleHandler
import com.kt.aielf.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Coming back to the app after more than 60 s in the background opens the splash-ad screen
 * (/aielf/login); a shorter stay does not, and the login screen's own start does not open it again.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundReturnTest {

    class ProbeViewModel : ActivityViewModel() {
        override fun activityVmOnCreate() {
            showNormalPage()
        }
    }

    class ProbeActivity : BaseActivity<ActivityLoginBinding, ProbeViewModel>() {
        override fun createViewModel() = ProbeViewModel()
        override fun getLayoutId() = R.layout.activity_login
        override fun getVariableId() = 0
        override fun isRegisterEventBus() = false
    }

    @Test
    fun returnAfterMoreThanAMinuteOpensTheSplashAdOnce() {
        val main = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        drainStarted()
        main.pause().stop()
        backgroundFor(61_000)
        main.start()
        assertEquals(1, LifecycleHandler.sAppState)
        Host.waitUntil("splash screen opened", 5_000) {
            Host.nextStarted()?.component?.className == LoginActivity::class.java.name
        }

        // The splash screen (a BaseActivity too) starts while the app is in front: no second trip.
        Robolectric.buildActivity(ProbeActivity::class.java).setup()
        assertEquals(0, LifecycleHandler.sAppState)
        Host.idle(100)
        assertNull(Host.nextStarted())
    }

    @Test
    fun returnWithinAMinuteStaysOnThePage() {
        val main = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        drainStarted()
        main.pause().stop()
        backgroundFor(30_000)
        main.start()
        assertEquals(0, LifecycleHandler.sAppState)
        Host.idle(100)
        assertNull(Host.nextStarted())
    }

    /** The app went to the background ms ago: moves the time LifecycleHandler stored back by ms. */
    private fun backgroundFor(ms: Long) {
        val back = SPUtils.getInstance().getLong("appToBackTime", 0)
        assertTrue("appToBackTime is written when the app goes to the background", back > 0)
        SPUtils.getInstance().put("appToBackTime", back - ms)
    }

    private fun drainStarted() {
        Host.idle(100)
        while (Host.nextStarted() != null) {
        }
    }
}
