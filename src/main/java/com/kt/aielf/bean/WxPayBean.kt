/*
 * Carries six string fields named after WeChat Pay app-payment parameters.
 */
package com.kt.aielf.bean

data class WxPayBean(
    val appid: String,
    val noncestr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
