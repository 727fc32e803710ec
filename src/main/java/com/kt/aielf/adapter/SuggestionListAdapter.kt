/*
 * Binds SuggestionDetailBean entries to item_suggestion_list rows through data binding, keeping no
 * state beyond the base adapter's list.
 */
package com.kt.aielf.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.SuggestionDetailBean
import com.kt.aielf.databinding.ItemSuggestionListBinding

class SuggestionListAdapter : BaseQuickAdapter<SuggestionDetailBean, BaseDataBindingHolder<ItemSuggestionListBinding>>(R.layout.item_suggestion_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemSuggestionListBinding>, item: SuggestionDetailBean) {
        holder.dataBinding?.item = item
        // Runs the binding immediately rather than on the next frame, so the row matches the item
        // just set.
        holder.dataBinding?.executePendingBindings()
    }

}
