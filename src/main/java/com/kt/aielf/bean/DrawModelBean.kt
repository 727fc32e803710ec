/*
 * Holds a model's ids, name, image and Int sort; createTime is typed Any.
 */
package com.kt.aielf.bean

data class DrawModelBean(
    val createTime: Any,
    val id: String,
    val modelId: String,
    val modelImg: String,
    val modelName: String,
    val sort: Int
)
