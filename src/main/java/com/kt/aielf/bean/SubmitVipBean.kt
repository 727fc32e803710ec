package com.kt.aielf.bean

/** vip/submit: the order to pay */
data class SubmitVipBean(val id: String)
