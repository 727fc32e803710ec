/*
 * Wraps one string w; equality and hashing compare w alone.
 */
package com.kt.aielf.bean

data class Cw(val w: String)
