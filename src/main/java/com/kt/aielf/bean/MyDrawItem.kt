/*
 * Holds one drawing record's server fields plus a local selection flag.
 */
package com.kt.aielf.bean

data class MyDrawItem(
    val content: String,
    val contentUrl: String,
    val createTime: String,
    val id: String,
    val imgParam: String,
    val modelId: String,
    val size: Int,
    val state: Int,
    val title: String,
    val userId: String,
    var isCheck : Boolean = false
)
