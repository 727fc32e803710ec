/*
 * Holds one version record with its platform, url and two online flags.
 */
package com.kt.aielf.bean

data class UpdateBean(
    val comment: String,
    val createTime: String,
    val id: String,
    val isOn: Int,
    val online: Boolean,
    val platform: String,
    val url: String,
    val version: String
)
