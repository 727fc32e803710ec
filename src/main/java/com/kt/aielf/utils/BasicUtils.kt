/*
 * A null-tolerant collection check that Java calls as a static method.
 */
package com.kt.aielf.utils

object BasicUtils {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
