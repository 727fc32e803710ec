/*
 * Fetches a support-detail record for a given type and publishes its content string through the
 * content LiveData, which WebActivity observes.
 */
package com.kt.aielf.view.webview

import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class WebViewModel : ActivityViewModel() {
    var content: MutableLiveData<String> = MutableLiveData()
    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * Code 0 posts the content. Any other code shows a toast only if msg is non-empty, and a
     * network error shows a fixed toast; both leave content unchanged.
     */
    fun getSupportDetail(type: Int) {
        var requestBody = JsonObject()
        requestBody.addProperty("type", type)
        ApiFactory.service.getSupportDetail(requestBody)
            .compose(RxUtils.mainSync())
            .subscribe({ data ->
                if (data.code == 0) {
                    content.value = data.data!!.content
                } else if (!TextUtils.isEmpty(data.msg)) {
                    ToastUtils.showShort(data.msg)
                }
            }, { err ->
                ToastUtils.showShort("网络错误，请重试")
            })
    }
}
