/*
 * A chat item whose itemType, from MultiItemEntity, picks its list view type.
 */
package com.kt.aielf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatStringBean(
        var content: String? = "",
        override val itemType: Int
) : MultiItemEntity {
   /**
    * Declared in the body, so equals, hashCode, copy and toString ignore them.
    */
   public var isError=false
   var type: String = ""
}
