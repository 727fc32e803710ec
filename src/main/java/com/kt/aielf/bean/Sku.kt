/*
 * Holds one parameter entry; only content can change after construction.
 */
package com.kt.aielf.bean

data class Sku(
    val paramValue: String, //参数值
    val remark: String, //备注
    val type: Int, //类型
    val valueValues: List<String>,
    var content:String
)
