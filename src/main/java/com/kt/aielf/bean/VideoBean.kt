/*
 * Holds one page of VideoItem records together with its paging counts.
 */
package com.kt.aielf.bean

data class VideoBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<VideoItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
