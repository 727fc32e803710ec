package com.kt.aielf.bean

/** common/support/detail: agreement or notice HTML */
data class SupportDetailBean(val content: String)
