/*
 * Binds each AiListItemBean to an item_search_create_list row through data binding, with paging
 * support from LoadMoreModule.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.AiListItemBean
import com.kt.aielf.databinding.ItemSearchCreateListBinding

class SearchCreateListAdapter : BaseQuickAdapter<AiListItemBean, BaseDataBindingHolder<ItemSearchCreateListBinding>>(R.layout.item_search_create_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchCreateListBinding>, item: AiListItemBean) {
        holder.dataBinding?.item = item
        // Applies the new item at once, so a recycled row does not keep the previous item's values
        // until the next frame.
        holder.dataBinding?.executePendingBindings()
    }

}
