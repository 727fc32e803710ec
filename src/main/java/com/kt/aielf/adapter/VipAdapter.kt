/*
 * Lists VipBean options and highlights the row whose position equals selectPosition by swapping
 * its background drawable and its title and price colours. convert works out the selected flag
 * once and passes it to both private colour helpers.
 */
package com.kt.aielf.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.aielf.R
import com.kt.aielf.bean.VipBean
import com.kt.aielf.databinding.ItemVipBinding

class VipAdapter : BaseQuickAdapter<VipBean, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {
    /**
     * Starts at 0, so the first row shows as selected; convert reads it only when a row is bound.
     */
    var selectPosition = 0
    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        val isSelect = holder.layoutPosition == selectPosition

        holder.dataBinding?.ivBg?.setImageResource(if (isSelect) R.drawable.bg_vip_select else R.drawable.bg_vip_unselect)
        setTitleColor(holder.dataBinding?.tvTitle, isSelect)
        setPriceColor(holder.dataBinding?.tvPrice2, isSelect)
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not image
        // is empty.
        holder.dataBinding?.iv?.visibility = if (item.image == "") View.INVISIBLE else View.VISIBLE

    }

    private fun setTitleColor(tv: TextView?, isSelect: Boolean) {
        if (isSelect) {
            tv?.setTextColor(Color.parseColor("#333333"))
        } else {
            tv?.setTextColor(Color.parseColor("#666666"))
        }
    }

    private fun setPriceColor(tv: TextView?, isSelect: Boolean) {
        if (isSelect) {
            tv?.setTextColor(Color.parseColor("#00B1FF"))
        } else {
            tv?.setTextColor(Color.parseColor("#333333"))
        }
    }

}
