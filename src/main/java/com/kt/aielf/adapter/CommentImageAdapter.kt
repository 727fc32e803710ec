/*
 * Shows picked local media as thumbnails, loading each item's path with Glide into the row's image
 * view. The row's remove button is hidden on every bind.
 */
package com.kt.aielf.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kt.aielf.R
import com.luck.picture.lib.entity.LocalMedia

class CommentImageAdapter(data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_order_comment, data) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.setGone(R.id.remove_iv, true)
        Glide.with(context).load(item.path).into(holder.getView<ImageView>(R.id.iv))
    }
}
