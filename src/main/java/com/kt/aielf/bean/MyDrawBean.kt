/*
 * Carries a list of MyDrawItem records with page counters and an untyped orders list.
 */
package com.kt.aielf.bean

data class MyDrawBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MyDrawItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
