/*
 * Shows each CreateListRecord in an item_create_text_list row. In delete mode, set through
 * isDeleteState, every row also shows its check icon.
 */
package com.kt.aielf.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.CreateListRecord
import com.kt.aielf.databinding.ItemCreateTextListBinding

class CreateTextListAdapter :
    BaseQuickAdapter<CreateListRecord, BaseDataBindingHolder<ItemCreateTextListBinding>>(R.layout.item_create_text_list),
    LoadMoreModule {

    /**
     * Affects only rows bound after it changes, so switching modes needs a notify for the icons on
     * screen to appear or hide.
     */
    var isDeleteState = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemCreateTextListBinding>,
        item: CreateListRecord
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Set on every bind, so a recycled row always follows the current mode.
        holder.dataBinding?.ivCheck?.visibility = if (isDeleteState) View.VISIBLE else View.GONE
    }
}
