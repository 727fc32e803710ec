/*
 * Shows each tag string in an item_create_tag row and passes the current selectTag to every row,
 * so the layout can mark the chosen one.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.databinding.ItemCreateTagBinding

class CreateTagAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemCreateTagBinding>>(R.layout.item_create_tag), LoadMoreModule{

    /**
     * Read only in convert, so after changing it the caller must notify the adapter, as
     * CreateAdapter does, or the old highlight stays.
     */
    var selectTag = ""

    override fun convert(
        holder: BaseDataBindingHolder<ItemCreateTagBinding>,
        item: String
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.selectTag = selectTag
        holder.dataBinding?.executePendingBindings()
    }
}
