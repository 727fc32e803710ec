/*
 * Wraps one list of Cw values as its only property.
 */
package com.kt.aielf.bean

data class W(
    val cw: List<Cw>
)
