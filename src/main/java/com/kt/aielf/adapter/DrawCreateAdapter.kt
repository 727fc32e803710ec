/*
 * Shows each DrawModelBean in an item_draw_create row and marks one row as chosen by showing its
 * ivSelect icon. The chosen row is the one whose position equals selectPosition.
 */
package com.kt.aielf.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.DrawModelBean
import com.kt.aielf.databinding.ItemDrawCreateBinding

class DrawCreateAdapter :
    BaseQuickAdapter<DrawModelBean, BaseDataBindingHolder<ItemDrawCreateBinding>>(R.layout.item_draw_create),
    LoadMoreModule {

    /**
     * Starts at 0, so the first row is marked until the caller changes it and notifies.
     */
    var selectPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemDrawCreateBinding>,
        item: DrawModelBean
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Compares layoutPosition, the row's place in the list; with selectPosition 2, only the
        // third row shows the icon.
        holder.dataBinding?.ivSelect?.visibility =
            if (holder.layoutPosition == selectPosition) View.VISIBLE else View.GONE
    }
}
