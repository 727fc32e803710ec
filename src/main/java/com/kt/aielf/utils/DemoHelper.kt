package com.kt.aielf.utils

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils

/**
 * Device id for the device login. On a phone an OAID SDK would answer; none is served, so the id
 * is utilcode's stable unique device id (built from ANDROID_ID, else a stored UUID). Creating the
 * helper looks the id up and hands it to cb at once, on the caller's thread.
 */
class DemoHelper(context: Context, cb: (oaid: String) -> Unit) {
    init {
        cb(DeviceUtils.getUniqueDeviceId())
    }
}
