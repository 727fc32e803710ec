/*
 * Shows picked images alongside entries of type 1, which display the addImg resource and hide
 * their remove_iv button. The helper methods all scan the same data list: type 0 entries are
 * counted, turned into LocalMedia objects or into fileUrl JSON objects, while hasDefaultImage
 * looks for any type 1 entry.
 */
package com.kt.aielf.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.aielf.R
import com.kt.aielf.bean.ImageBean
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

class PickPhotoAdapter(mData: MutableList<ImageBean>,private val addImg: Int) : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_order_comment, mData) {
    init {
        // Registers remove_iv so taps on it are reported through the adapter's child click
        // listener.
        addChildClickViewIds(R.id.remove_iv)
    }

    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        holder.setGone(R.id.remove_iv, item.type == 1)
        holder.getView<ImageView>(R.id.iv).run {
            if (item.type == 1) {
                this.setImageResource(addImg)
            } else {
                Glide.with(context)
                    .load(item.fileUrl)
                    .into(this)
            }
        }
    }

    fun getImageCount(): Int {
        var count = 0
        // Only type 0 counts: for types [0, 0, 1] the result is 2, and any other type value is
        // skipped.
        data.map {
            if (it.type == 0) {
                count++
            }
        }
        return count
    }

    fun getSelectData(): ArrayList<LocalMedia> {
        val uploadList = arrayListOf<LocalMedia>()
        data.map {
            if (it.type == 0) {
                val media = LocalMedia()
                media.path = it.fileUrl
                uploadList.add(media)
            }
        }
        return uploadList
    }

    fun getSubmitData(): JsonArray {
        val uploadList = JsonArray()
        data.map {
            if (it.type != 0) {
                return@map
            }
            uploadList.add(JsonObject().apply {
                addProperty("fileUrl", it.fileUrl)
            })
        }
        return uploadList
    }

    /**
     * The return inside the inline map lambda leaves the whole function at the first type 1 entry.
     */
    fun hasDefaultImage():Boolean{
        data.map {
            if (it.type==1){
                return true
            }
        }
        return false
    }
}
