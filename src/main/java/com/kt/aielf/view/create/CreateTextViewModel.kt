/*
 * Backs the screen that shows a generated result. The copy button puts the result on the
 * clipboard, and the create-video button asks the server to make a video from the item with this
 * id. Users who are not VIP are sent to the VIP page instead. The create request's reply goes to
 * CreateVideoSuccessConsumer and its errors go to CreateVideoErrorConsumer.
 */
package com.kt.aielf.view.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.isVip
import com.kt.aielf.utils.RxUtils
import com.umeng.analytics.MobclickAgent

class CreateTextViewModel : ActivityViewModel() {

    var isCreateVideo = ObservableBoolean()
    val createResult = ObservableField<String>("")
    val time = ObservableField<String>("")
    var title = ""
    var id = ""
    val copy = View.OnClickListener {
        // An empty result is never copied and logs no copy event; the analytics event carries the
        // current title.
        if (createResult.get() != "") {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", createResult.get())
            cm.setPrimaryClip(clipData)
            ToastUtils.showShort("复制成功")
            val params = HashMap<String, Any>()
            params["title"] = title
            MobclickAgent.onEventObject(context, "aiCreateCopy", params)
        }
    }

    val createVideo = View.OnClickListener {
        if (!isVip) {
            ARouter.getInstance().build("/aielf/NewVip").navigation()
            MobclickAgent.onEvent(context, "createToVip3")
        } else {
            createVideo()
        }
        // Logged on every tap, whichever branch ran above.
        MobclickAgent.onEvent(context, "createVideo3")
    }

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun createVideo() {
        val params = JsonObject()
        // Sends id as it stands at tap time; it is the request's only field.
        params.addProperty("id", id)
        ApiFactory.service.createVideo(params).compose(RxUtils.mainSync())
            .subscribe(CreateVideoSuccessConsumer, CreateVideoErrorConsumer)
    }

}
