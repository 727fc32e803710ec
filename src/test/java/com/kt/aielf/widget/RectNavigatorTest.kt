/*
 * Tests RectNavigator's hit test. The view draws circleCount rectangles lineWith wide, separated
 * by lineHeight, and sizes itself to that row when measured without limits. A tap reports the
 * index of the rectangle under it to the click listener.
 */
package com.kt.aielf.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The VIP page's page dots: a tap on a rectangle reports that page's index. */
@RunWith(RobolectricTestRunner::class)
class RectNavigatorTest {

    @Test
    fun tapReportsTheTappedPage() {
        val navigator = RectNavigator(RuntimeEnvironment.getApplication())
        navigator.circleCount = 4
        navigator.lineWith = 20f
        navigator.lineHeight = 4f
        val clicked = ArrayList<Int>()
        navigator.setCircleClickListener { clicked.add(it) }
        // Exactly as wide as the row: rectangles at 0-20, 24-44, 48-68, 72-92.
        navigator.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // 4 rectangles of 20 plus 3 gaps of 4 make 92.
        assertEquals(92, navigator.measuredWidth)
        navigator.layout(0, 0, navigator.measuredWidth, navigator.measuredHeight)

        tap(navigator, 58f)
        tap(navigator, 3f)
        tap(navigator, 91f)
        // 58 falls in 48–68, 3 in 0–20 and 91 in 72–92.
        assertEquals(listOf(2, 0, 3), clicked)
    }

    private fun tap(view: View, x: Float) {
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 2f, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, 2f, 0))
    }
}
