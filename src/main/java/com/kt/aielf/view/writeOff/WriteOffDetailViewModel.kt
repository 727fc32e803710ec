/*
 * Loads the text for type 12 as soon as the view model is created, and sends the cancel request
 * when asked. A successful cancel clears the stored token, nickName and userid, finishes every
 * activity and opens the main route as a new task with type 0. Failures only show a toast.
 */
package com.kt.aielf.view.writeOff

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class WriteOffDetailViewModel : ActivityViewModel() {
    var content:MutableLiveData<String> = MutableLiveData()
    override fun activityVmOnCreate() {
        showNormalPage()
        getInfo(12)
    }

    /**
     * Mirrors WebViewModel.getSupportDetail: code 0 posts the content, any other code shows a
     * non-empty msg as a toast, and a network error shows a fixed toast.
     */
    fun getInfo(type: Int) {
        var requestBody = JsonObject()
        requestBody.addProperty("type",type)
        ApiFactory.service.getSupportDetail(requestBody)
            .compose(RxUtils.mainSync())
            .subscribe({ data ->
                if (data.code==0) {
                    content.value=data.data!!.content
                } else if (!TextUtils.isEmpty(data.msg)) {
                    ToastUtils.showShort(data.msg)
                }
            }, { err ->
                ToastUtils.showShort("网络错误，请重试")
            })
    }

    fun cancel() {
        ApiFactory.service.cancel()
            .compose(RxUtils.mainSync())
            .subscribe({ result ->
                if (result.code == 0) {
                    toMain()
                } else {
                    // A server message is preferred; an empty one falls back to the generic
                    // failure text also used for network errors.
                    if (!TextUtils.isEmpty(result.msg)) {
                        ToastUtils.showLong(result.msg)
                    } else {
                        ToastUtils.showLong("注销失败")
                    }
                }
            }, {
                ToastUtils.showLong("注销失败")
            })
    }
    private fun toMain(){
        // Clearing these preferences before the restart means the main screen starts with empty
        // session values.
        SPUtils.getInstance().put("token", "")
        SPUtils.getInstance().put("nickName", "")
        SPUtils.getInstance().put("userid", "")
        ActivityUtils.finishAllActivities(true);
        ARouter.getInstance().build("/aielf/main").withFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP).withInt("type",0).navigation()
    }
}
