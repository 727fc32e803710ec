/*
 * Shows each MyDrawItem as a two-column tile. Each tile's image view is sized from the app width
 * and the item's size before its contentUrl is loaded. In delete mode, every tile shows its check
 * icon.
 */
package com.kt.aielf.adapter

import android.view.View
import android.widget.ImageView
import com.azhon.appupdate.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.MyDrawItem
import com.kt.aielf.databinding.ItemMyDrawBinding
import com.kt.aielf.utils.getAspectRatio
import com.kt.aielf.utils.setRoundUrl
import com.lxj.xpopup.util.XPopupUtils

class MyDrawAdapter : BaseQuickAdapter<MyDrawItem, BaseDataBindingHolder<ItemMyDrawBinding>>(R.layout.item_my_draw), LoadMoreModule{

    var isDeleteState = false

    override fun convert(holder: BaseDataBindingHolder<ItemMyDrawBinding>, item: MyDrawItem) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Set on every bind, so toggling isDeleteState and notifying shows or hides all check
        // icons.
        holder.dataBinding?.ivCheck?.visibility = if(isDeleteState)  View.VISIBLE else View.GONE
        val imageView = holder.getView<ImageView>(R.id.iv)
        // 宽度
        val params = imageView.layoutParams
        // Half the app width less 14dp; at 1080px and density 3 this gives 540 - 42 = 498px.
        params.width = XPopupUtils.getAppWidth(context) / 2 - DensityUtil.dip2px(context, 14f).toInt()
         // Height follows the width, so tiles of different sizes stay in proportion; a ratio of
         // 1.5 on 498px gives 747px.
         params.height = (getAspectRatio(item.size) * params.width).toInt()
        imageView.layoutParams = params
        // The image loads only after the new size is set, so it is drawn into the tile's final
        // bounds.
        setRoundUrl(imageView, item.contentUrl,8f)
    }
}
