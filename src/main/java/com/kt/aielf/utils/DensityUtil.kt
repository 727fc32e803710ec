package com.kt.aielf.utils

import android.content.res.Resources

/** dp to px with the system display metrics, so no Context is needed. */
object DensityUtil {

    @JvmStatic
    fun dip2px(dpValue: Float): Int = (dp2px(dpValue) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dpValue: Float): Float = dpValue * Resources.getSystem().displayMetrics.density
}
