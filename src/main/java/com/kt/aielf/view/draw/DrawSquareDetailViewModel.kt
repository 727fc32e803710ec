/*
 * Loads and acts on one shared drawing. getCreateTag posts the id, stores the image, modelName and
 * summary as observable fields, then passes the bean to the activity. createDraw posts the same id
 * and either routes on, opens a dialog or shows a toast. The save listener saves the stored image
 * URL and logs the stored title.
 */
package com.kt.aielf.view.draw

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.CreateTagBean
import com.kt.aielf.dialog.DrawEmptyDialog
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.saveImage
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class DrawSquareDetailViewModel: ActivityViewModel() {
    val image = ObservableField<String>("")
    val modelName = ObservableField<String>("")
    val summary = ObservableField<String>("")
    /**
     * The activity sets this before calling getCreateTag, and the save event reads it.
     */
    var title = ""
    override fun activityVmOnCreate() {
        showNormalPage()
    }
    //点击保存
    val saveImage = View.OnClickListener {
        context.saveImage(image.get())
        val map = HashMap<String, Any>()
        map.put("title", title)
        MobclickAgent.onEventObject(context, "saveImageSquare", map)
    }

    /**
     * Both the result and the error are handled after RxUtils.mainSync is composed in, and both
     * show toasts.
     */
    fun getCreateTag(id: String, callback: (bean: CreateTagBean) -> Unit) {
        val requestParams = JsonObject()
        requestParams.addProperty("id", id)
        ApiFactory.service.getCreateTag(requestParams)
            .compose(RxUtils.mainSync())
            .subscribe(
                {
                    // Any nonzero code shows the server's msg, and the callback is never called.
                    if (it.code == 0) {
                        val tagBean = it.data!!
                        image.set(tagBean.image)
                        modelName.set(tagBean.modelName)
                        summary.set(tagBean.summary)
                        // The fields are set before the callback, so the image URL is already
                        // stored for saving when the activity lays out the view.
                        callback(tagBean)
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }, {
                    ToastUtils.showShort("网络错误，请重试")
                }
            )
    }

    /**
     * Asks the server to create a drawing from the shared entry with this id. The response code
     * decides what happens next.
     */
    fun createDraw(id: String) {
        val requestParams = JsonObject()
        requestParams.addProperty("id", id)
        ApiFactory.service.createDraw(requestParams)
            .compose(RxUtils.mainSync())
            .subscribe(
                {
                    // On success the user is sent to the "/aielf/MyDrawList" route.
                    if (it.code == 0) {
                        ARouter.getInstance().build("/aielf/MyDrawList").navigation()
                    } else if (it.code == 40000036) {
                        XPopup.Builder(context).asCustom(DrawEmptyDialog(context, 1)).show()
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }, {
                    // A failed request, as opposed to a nonzero code, always shows the same fixed
                    // message.
                    ToastUtils.showShort("网络错误，请重试")
                }
            )
    }
}
