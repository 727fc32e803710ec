/*
 * Shows each AiListItemBean in an item_draw_square row through data binding. LoadMoreModule gives
 * the list the library's load-more footer for fetching further pages.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.AiListItemBean
import com.kt.aielf.databinding.ItemDrawSquareBinding

class DrawSquareAdapter : BaseQuickAdapter<AiListItemBean, BaseDataBindingHolder<ItemDrawSquareBinding>>(R.layout.item_draw_square), LoadMoreModule{

    override fun convert(
        holder: BaseDataBindingHolder<ItemDrawSquareBinding>,
        item: AiListItemBean
    ) {
        holder.dataBinding?.item = item
        // Applies the binding at once, so a recycled row shows its new item straight away.
        holder.dataBinding?.executePendingBindings()
    }
}
