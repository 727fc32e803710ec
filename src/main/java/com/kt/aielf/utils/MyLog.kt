package com.kt.aielf.utils

import android.util.Log

object MyLog {
    private const val TAG = "MyLog"

    /** Logs which activity or fragment is being set up. */
    @JvmStatic
    fun ActivityE(msg: String) {
        Log.e(TAG, msg)
    }
}
