package com.kt.aielf.bean

/** common/oss/upload: where the file is served */
data class UploadFileBean(val url: String)
