/*
 * Loads one feedback entry by id and exposes its fields as observables for the detail layout's
 * data binding. The request body is a JSON object with a single "id" property. On code 0 every
 * field is copied, the reply and image flags are turned on when the reply text or image list is
 * non-empty, and only then does the callback receive the bean. Other codes show the server's
 * message if there is one. Network errors show a fixed toast, and the callback is not called.
 */
package com.kt.aielf.view.suggestion

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.SuggestionDetailBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class SuggestionDetailViewModel : ActivityViewModel() {
    val typeString = ObservableField<String>("")
    val mobile = ObservableField<String>("")
    val content = ObservableField<String>("")
    val reContent = ObservableField<String>("")
    val isReContentVisible = ObservableBoolean(false)
    val isShowImg = ObservableBoolean(false)
    val updateTime = ObservableField<String>("")

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun getSuggestionDetail(id: Long, callback: (SuggestionDetailBean) -> Unit) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        ApiFactory.service.getSuggestionDetail(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    typeString.set(it.data!!.getTypeString())
                    mobile.set(it.data.mobile)
                    content.set(it.data.content)
                    reContent.set(it.data.reContent)
                    updateTime.set(it.data.updateTime)
                    // These flags are only ever set to true here. A new view model starts with
                    // both false, so an entry without a reply or images keeps them hidden.
                    if (!TextUtils.isEmpty(it.data.reContent)) {
                        isReContentVisible.set(true)
                    }
                    if (it.data.imageList.isNotEmpty()) {
                        isShowImg.set(true)
                    }
                    // The callback runs after all fields are set, so the activity sees the
                    // bindings already filled when it builds the image grid.
                    callback.invoke(it.data)
                } else if (!TextUtils.isEmpty(it.msg)) {
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("网络错误，请重试")
            })
    }
}
