/*
 * Describes one video record; state, video, videoImage and isCheck can change after construction,
 * and isCheck starts false unless given.
 */
package com.kt.aielf.bean

data class VideoItem(
    val content: String,
    val createTime: String,
    val id: String,
    var state: Int,
    val textParam: String,
    val title: String,
    val userId: String,
    var video: String,
    var videoImage: String,
    var isCheck : Boolean = false,
)
