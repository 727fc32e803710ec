package com.kt.aielf.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The send, draw and "draw the same" buttons ignore a tap that follows the previous one too soon. */
@RunWith(RobolectricTestRunner::class)
class FastClickTest {

    @Test
    fun aTapRightAfterAnotherIsFast() {
        isFastClick()
        assertTrue(isFastClick())
    }

    @Test
    fun aTapAfterTheGapIsNotFastAndRejectedTapsRestartTheGap() {
        isFastClick(100)
        Thread.sleep(150)
        assertFalse(isFastClick(100))
        Thread.sleep(60)
        assertTrue(isFastClick(100))
        Thread.sleep(60)
        // 120 ms after the accepted tap, but only 60 ms after the rejected one.
        assertTrue(isFastClick(100))
    }
}
