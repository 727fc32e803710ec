/*
 * Generic envelope holding a status code, message, success flag and a nullable payload T.
 */
package com.kt.aielf.bean

data class BaseBean<T>(
    val code: Int,
    val msg: String,
    val success: Boolean  ,
    val data: T?
)
