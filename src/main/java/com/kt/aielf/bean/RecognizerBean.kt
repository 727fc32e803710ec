/*
 * Holds one recognizer result: four integers, a Boolean and a list of W.
 */
package com.kt.aielf.bean

data class RecognizerBean(
    val bg: Int,
    val ed: Int,
    val ls: Boolean,
    val sn: Int,
    val ws: List<W>
)
