/*
 * Binds each AI list entry to the row layout through data binding, and mixes in the library's
 * load-more support so the list can grow page by page.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.AiListItemBean
import com.kt.aielf.databinding.ItemAidListBinding

class AidListAdapter : BaseQuickAdapter<AiListItemBean, BaseDataBindingHolder<ItemAidListBinding>>
    (R.layout.item_aid_list),LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemAidListBinding>, item: AiListItemBean) {
        holder.dataBinding?.item=item
        // Applies the new item now rather than on the next frame, so a reused row never shows
        // stale data.
        holder.dataBinding?.executePendingBindings()
    }
}
