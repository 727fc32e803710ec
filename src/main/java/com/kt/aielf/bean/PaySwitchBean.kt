/*
 * Holds four string switch values: wx, alipay, wxmini and pay.
 */
package com.kt.aielf.bean

data class PaySwitchBean(val wx: String, val alipay: String, val wxmini: String, val pay: String)
