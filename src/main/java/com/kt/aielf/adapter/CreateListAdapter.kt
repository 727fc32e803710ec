/*
 * Shows each AiListItemBean in an item_create_list row through data binding. LoadMoreModule gives
 * the list the library's load-more footer for fetching further pages.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.AiListItemBean
import com.kt.aielf.databinding.ItemCreateListBinding

class CreateListAdapter : BaseQuickAdapter<AiListItemBean, BaseDataBindingHolder<ItemCreateListBinding>>(R.layout.item_create_list), LoadMoreModule{

    override fun convert(
        holder: BaseDataBindingHolder<ItemCreateListBinding>,
        item: AiListItemBean
    ) {
        holder.dataBinding?.item = item
        // Applies the binding at once, so a reused row shows its new item straight away.
        holder.dataBinding?.executePendingBindings()
    }
}
