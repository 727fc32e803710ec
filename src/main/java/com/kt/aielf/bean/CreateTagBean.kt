/*
 * Value object whose aiDesign can be reassigned; createTime and state are typed Any, so readers
 * must cast them before use.
 */
package com.kt.aielf.bean

data class CreateTagBean(
    var aiDesign: String,
    val catId: String,
    val createTime: Any,
    val createType: Int,
    val id: String,
    val image: String,
    val skuList: MutableList<Sku>,
    val sort: Int,
    val state: Any,
    val summary: String,
    val title: String,
    val modelName : String,
    val isCreateVideo : Int
)
