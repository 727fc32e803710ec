/*
 * Carries one feedback submission with its attached images and turns its numeric type and state
 * codes into Chinese display labels.
 */
package com.kt.aielf.bean

data class SuggestionDetailBean(val content: String,
                                val createTime: String,
                                val id: Long,
                                val imageList: List<Image>,
                                val mobile: String,
                                val reContent: String,
                                val state: Int,
                                val type: Int,
                                val updateTime: String,
                                val userId: String){
    data class Image(val fileType: Int,
                     val fileUrl: String,
                     val id: String,
                     val refId: String,
                     val refType: Int,
                     val sort: Int)

    /**
     * Codes 1, 2 and 3 give new-feature suggestion, function fault and service complaint; any
     * other code gives an empty string.
     */
    fun getTypeString() = when(type){
        1 -> "新功能建议"
        2 -> "功能异常"
        3 -> "服务投诉"
        else -> ""
    }
    /**
     * Prefixes createTime as stored, without parsing it.
     */
    fun getTime() = "提交时间：$createTime"
    /**
     * State 0 means pending and 1 handled; other values show nothing.
     */
    fun getStateString()= when(state){
        0 -> "待处理"
        1 -> "已处理"
        else -> ""
    }
}
