/*
 * Text value object; helpId, id and role are typed Any and need casting.
 */
package com.kt.aielf.bean

data class CreateTextBean(
    val content: String,
    val helpId: Any,
    val id: Any,
    val num: Int,
    val role: Any,
    val title: String,
    val userId: String
)
