/*
 * Detects Huawei-family ROMs by reading a system property through reflection, with the
 * manufacturer name as a fallback.
 */
package com.kt.aielf.utils

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

object OSUtils {

    /** Huawei EMUI: the system property ro.build.version.emui is set, or the maker is Huawei/Honor. */
    @JvmStatic
    fun isEmui(): Boolean {
        // The maker check covers devices where the property is empty or unreadable.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
                || Build.MANUFACTURER.equals("HUAWEI", true) || Build.MANUFACTURER.equals("HONOR", true)
    }

    @SuppressLint("PrivateApi")
    private fun getSystemProperty(key: String): String? {
        // Any reflection failure yields null, which isEmui treats as no property.
        return try {
            val clz = Class.forName("android.os.SystemProperties")
            clz.getMethod("get", String::class.java).invoke(null, key) as String?
        } catch (e: Exception) {
            null
        }
    }
}
