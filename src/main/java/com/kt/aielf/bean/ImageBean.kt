/*
 * Pairs an integer type with a file URL; only fileUrl carries Gson's @Expose.
 */
package com.kt.aielf.bean

import com.google.gson.annotations.Expose

class ImageBean(val type:Int, @Expose val fileUrl:String) {
}
