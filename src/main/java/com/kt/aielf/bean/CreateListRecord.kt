/*
 * Value object for one record; only isCheck can change, and it defaults to false, so positional
 * calls must still pass it before isCreateVideo.
 */
package com.kt.aielf.bean

data class CreateListRecord(
    val content: String,
    val createTime: String,
    val id: String,
    val textParam: String,
    val title: String,
    val userId: String,
    var isCheck :Boolean = false,
    val isCreateVideo : Int
)
