/*
 * Page data: page counters, totals, a flag and the AiListItemBean records.
 */
package com.kt.aielf.bean

data class AiListBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<AiListItemBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
