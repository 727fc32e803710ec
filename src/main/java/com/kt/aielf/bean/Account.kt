/*
 * Immutable account data: an id and three Double change amounts.
 */
package com.kt.aielf.bean

data class Account(
    val cashChange: Double,
    val id: String,
    val redChange: Double,
    val smallChange: Double
)
