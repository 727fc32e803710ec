// Stand-in of AppUpdate (com.azhon.appupdate) for this app, with only the members the app calls.
package com.azhon.appupdate.util

import android.content.Context

object DensityUtil {

    /** dpValue in px, rounded half up by the caller's toInt(). */
    fun dip2px(context: Context, dpValue: Float): Float {
        return dpValue * context.resources.displayMetrics.density + 0.5f
    }
}
