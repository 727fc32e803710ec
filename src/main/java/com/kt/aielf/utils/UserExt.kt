@file:JvmName("UserExt")

package com.kt.aielf.utils

import com.blankj.utilcode.util.SPUtils

/** The signed-in user's state as stored in SP (same keys as getIsVip/getIsLongVip/getUserId in CommonExt). */
val isVip: Boolean
    get() = SPUtils.getInstance().getBoolean("isVip")

val isLongVip: Boolean
    get() = SPUtils.getInstance().getBoolean("isLongVip")

val userId: String
    get() = SPUtils.getInstance().getString("userid")
