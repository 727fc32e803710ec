/*
 * Shows each CreateHotBean in an item_create_hot_list row through data binding alone, so what a
 * row displays is set by the layout's bound item.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.CreateHotBean
import com.kt.aielf.databinding.ItemCreateHotListBinding

class CreateHotListAdapter : BaseQuickAdapter<CreateHotBean, BaseDataBindingHolder<ItemCreateHotListBinding>>(R.layout.item_create_hot_list){

    override fun convert(
        holder: BaseDataBindingHolder<ItemCreateHotListBinding>,
        item: CreateHotBean
    ) {
        holder.dataBinding?.item = item
        // Applies the new item at once, so a recycled row doesn't keep showing the previous bean
        // until the next frame.
        holder.dataBinding?.executePendingBindings()
    }
}
