/*
 * Holds one hot-search entry: an integer position and its text.
 */
package com.kt.aielf.bean

data class HotSearchBean(val position: Int,val content : String) {
}
