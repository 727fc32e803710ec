/*
 * Immutable nine-field record with ids, titles, icon, parent id, sort order and timestamps, all
 * non-null.
 */
package com.kt.aielf.bean

data class AiTypeBean(
        val createTime: String,
        val icon: String,
        val id: String,
        val parentId: Int,
        val refType: Int,
        val sort: Int,
        val subTitle: String,
        val title: String,
        val updateTime: String
)
