/*
 * Immutable record holding reference id, image and title with ordering fields; sales is untyped
 * Any.
 */
package com.kt.aielf.bean

data class CreateHotBean(
    val createTime: String,
    val id: String,
    val position: Int,
    val refId: String,
    val refImage: String,
    val refTitle: String,
    val sales: Any,
    val sort: Int,
    val summa: Int,
    val summary: String,
    val updateTime: String
)
