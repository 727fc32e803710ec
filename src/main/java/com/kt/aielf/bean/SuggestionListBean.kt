/*
 * Holds one page of suggestion records with the paging fields current, pages, size and total.
 */
package com.kt.aielf.bean

data class SuggestionListBean(val current: Int,
                              val pages: Int,
                              val records: List<SuggestionDetailBean>,
                              val searchCount: Boolean,
                              val size: Int,
                              val total: Int)
