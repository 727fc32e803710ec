/*
 * Callback through which a clicked search-history entry hands its text to the implementer.
 */
package com.kt.aielf.view.search

interface OnSearchHistoryClickListener {
    fun onSearchHistoryClickListener(item: String)
}
