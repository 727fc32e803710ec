/*
 * Tests CustomCountdownView, which is started with the milliseconds left, shows them as hours,
 * minutes and seconds, and ticks on the main looper; the test advances Robolectric's paused looper
 * by hand with idleFor.
 */
package com.kt.aielf.widget

import android.os.Looper
import com.kt.aielf.widget.countdownview.CustomCountdownView
import com.kt.aielf.widget.countdownview.DynamicConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The new-user VIP page's countdown to midnight. */
@RunWith(RobolectricTestRunner::class)
class CustomCountdownViewTest {

    private val view = CustomCountdownView(RuntimeEnvironment.getApplication())
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun showsTheRemainingTimeAndTicksEverySecond() {
        view.dynamicShow(DynamicConfig.Builder().build())
        view.start(3_600_000) // 23:00, one hour to midnight
        assertEquals("01:00:00", view.text)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("00:59:59", view.text)
        // 61 more seconds from 00:59:59 give 00:58:58.
        looper.idleFor(Duration.ofSeconds(61))
        assertEquals("00:58:58", view.text)
    }

    @Test
    fun stopsAtZero() {
        view.start(1_500)
        // 1500 ms shows as 2 seconds because a part second counts up; 500 ms later exactly 1000 ms
        // shows as 1.
        assertEquals("00:00:02", view.text)
        looper.idleFor(Duration.ofMillis(500))
        assertEquals("00:00:01", view.text)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("00:00:00", view.text)
        assertEquals(0L, view.remainTime)
        // Nothing is left scheduled once it reached zero.
        assertTrue(looper.isIdle)
        // ZERO here means no task is pending on the looper.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
    }
}
