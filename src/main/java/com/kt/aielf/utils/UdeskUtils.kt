/*
 * Opens the "/aielf/WEB" route through ARouter, passing a fixed chat URL as the "url" extra.
 */
package com.kt.aielf.utils

import com.alibaba.android.arouter.launcher.ARouter

object UdeskUtils {

    fun open() {
        ARouter.getInstance().build("/aielf/WEB")
            .withString("url","https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/2")
            .navigation()
    }

}
