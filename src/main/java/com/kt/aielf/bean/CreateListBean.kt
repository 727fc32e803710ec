/*
 * One page of results: paging counters plus the CreateListRecord entries.
 */
package com.kt.aielf.bean

data class CreateListBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<CreateListRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
