/*
 * Backs the create screen. getCreateTag loads the tag for an id, records whether it is a video
 * item and hands the bean to the caller. For users who are not VIP it then fetches the remaining
 * free count, which is written into the confirm button text unless the item is a video. isGetData
 * gates the refresh on resume, so free times are reloaded only after a tag load has succeeded.
 */
package com.kt.aielf.view.create

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.BaseBean
import com.kt.aielf.bean.CreateTagBean
import com.kt.aielf.bean.FreeTimesBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.isVip
import com.kt.aielf.utils.RxUtils
import io.reactivex.rxjava3.functions.Consumer

class CreateViewModel : ActivityViewModel() {

    var freeTimes = 0
    var isGetData = false
    val isOk = ObservableBoolean()
    val confirmContent = ObservableField<String>("开始AI生成")
    var isCreateVideo = ObservableBoolean()
    val videoListClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/MyVideoList").navigation()
    }

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    override fun activityVmOnResume() {
        super.activityVmOnResume()
        if (!isVip && isGetData) {
            getFreeTimes_2()
        }
    }

    fun getCreateTag(id: String, callback: (CreateTagBean) -> Unit) {
        val params = JsonObject()
        params.addProperty("id", id)
        ApiFactory.service.getCreateTag(params).compose(RxUtils.mainSync())
            .subscribe(object : Consumer<BaseBean<CreateTagBean>> {
                override fun accept(data: BaseBean<CreateTagBean>) {
                    // Non-zero codes are dropped silently; the callback then never runs and
                    // isGetData stays unchanged.
                    if (data.code == 0) {
                        isGetData = true
                        // The server sends 1 for video items; any other value counts as not video.
                        isCreateVideo.set(data.data!!.isCreateVideo == 1)
                        callback(data.data!!)
                        if (!isVip) {
                            getFreeTimes_2()
                        }
                    }
                }
            }, CreateTagErrorConsumer)
    }

     fun getFreeTimes_2() {
        ApiFactory.service.getFreeTimes().compose(RxUtils.mainSync())
            .subscribe(object : Consumer<BaseBean<FreeTimesBean>> {
                override fun accept(data: BaseBean<FreeTimesBean>) {
                    if (data.code == 0) {
                        freeTimes = data.data!!.createDialog
                        // For video items the button keeps its previous label, so the free count
                        // only shows on non-video items.
                        if (!isCreateVideo.get()) {
                            confirmContent.set("开始AI生成（免费次数剩余:${freeTimes}）")
                        }
                    }
                }
            }, FreeTimesErrorConsumer)
    }


}
