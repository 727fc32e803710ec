/*
 * Loads the user's video list one page at a time from the service and deletes chosen videos,
 * passing each result back through a callback after RxUtils.mainSync's thread switch. The
 * `current` field carries the page number across getVideoList calls: a refresh resets it to 1, a
 * load-more moves it forward, and a failed request puts it back. The two ObservableBoolean flags
 * are exposed for the screen to read and set.
 */
package com.kt.aielf.view.create

import androidx.databinding.ObservableBoolean

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.BaseBean
import com.kt.aielf.bean.VideoBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class MyVideoListViewModel : ActivityViewModel() {

    val isDeleteState = ObservableBoolean(false)  //是否是删除状态

    val isShowManage = ObservableBoolean(false)

    /**
     * Page number of the latest request, 1-based, kept between calls so that a load-more can move
     * it forward.
     */
    private var current = 1

    /**
     * Page size sent with every list request.
     */
    val size = 10

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun getVideoList(isLoadMore : Boolean, callback : (VideoBean?)->Unit){
        // Kept so a failure can restore the page. For example, with current at 3, a load-more asks
        // for page 4 and falls back to 3 on failure, while a refresh asks for page 1 and also
        // restores 3 if it fails.
        val previous = current
        if(isLoadMore) current++ else current = 1

        val jsonObject = JsonObject()
        jsonObject.addProperty("current", current)
        jsonObject.addProperty("size", size)
        ApiFactory.service.getVideoList(jsonObject)
                .compose(RxUtils.mainSync<BaseBean<VideoBean>>())  //线程切换
                .subscribe({
                    // On code 0 the callback gets the page. Another code or a transport error is
                    // shown, the page goes back to what it was, and the callback gets null.
                    if(it.code == 0){
                        // data!! throws a NullPointerException when a code-0 response carries no
                        // data.
                        callback.invoke(it.data!!)
                    }else{
                        current = previous
                        ToastUtils.showShort(it.msg)
                        callback.invoke(null)
                    }
                }, {
                    current = previous
                    ToastUtils.showShort("网络异常，请稍后再试")
                    callback.invoke(null)
                })
    }

    /**
     * 删除所选视频绘图
     */
    fun removeVideo(ids : JsonArray, callback : ()->Unit) {
        // The ids go in a JSON body under "ids". The callback runs only on code 0; any other code
        // or a transport error shows a toast and does not invoke the callback.
        val jsonObject = JsonObject()
        jsonObject.add("ids", ids)
        ApiFactory.service.removeVideo(jsonObject)
            .compose(RxUtils.mainSync<BaseBean<String>>())  //线程切换
            .subscribe({
                if(it.code == 0){
                    callback.invoke()
                }else{
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("网络异常，请稍后再试")
            })
    }
}
