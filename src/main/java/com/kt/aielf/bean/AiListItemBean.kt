/*
 * Item data; only aiDesign can change, and createTime and state are untyped Any values.
 */
package com.kt.aielf.bean

data class AiListItemBean(
    var aiDesign: String,
    val catId: String,
    val createTime: Any,
    val createType: Int,
    val id: String,
    val image: String,
    val sort: Int,
    val state: Any,
    val summary: String,
    val title: String,
    val isCreateVideo: Int
)
