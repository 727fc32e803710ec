/*
 * Binds VideoItem rows through data binding in a load-more list, and shows each row's ivCheck
 * marker only while isDeleteState is true.
 */
package com.kt.aielf.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.VideoItem
import com.kt.aielf.databinding.ItemVideoBinding

class MyVideoAdapter : BaseQuickAdapter<VideoItem, BaseDataBindingHolder<ItemVideoBinding>>(R.layout.item_video),
    LoadMoreModule {
    /**
     * Read on every bind, so rows already on screen change only when they are bound again.
     */
    var isDeleteState = false
    override fun convert(holder: BaseDataBindingHolder<ItemVideoBinding>, item: VideoItem) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        holder.dataBinding?.ivCheck?.visibility = if (isDeleteState) View.VISIBLE else View.GONE
    }
}
