/*
 * Three Int fields with no defaults, so every constructor call must supply all three.
 */
package com.kt.aielf.bean

data class FreeTimesBean (
  val chatDialog: Int,
  val createDialog: Int,
  val helpDialog: Int
 )
