/*
 * Keeps the page counter and the delete-mode and manage-visibility flags for the article list, and
 * wraps the list and delete requests. getCreateList moves the counter before sending and puts it
 * back when the request does not succeed. This lets a failed load-more be repeated for the same
 * page.
 */
package com.kt.aielf.view.create

import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.CreateListBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class CreateListViewModel : ActivityViewModel() {

    /**
     * One-based number of the last requested page.
     */
    private var current = 1
    /**
     * Page size sent with each request. The list screen compares it to the returned record count
     * to detect the last page.
     */
    val size = 10
    val isDeleteState = ObservableBoolean()
    val isShowManage = ObservableBoolean()

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * The callback gets the page on success with code 0. Another code or a request error is
     * shown, the page goes back to what it was, and the callback gets null.
     */
    fun getCreateList(isLoadMore: Boolean, callback: (CreateListBean?) -> Unit) {
        // Saved so a failure can restore it. For example, with current at 3, a load-more requests
        // page 4 and drops back to 3 on error. A failed refresh returns to the page held before
        // it.
        val previous = current
        if (isLoadMore){
            current++
        }else{
            current =1
        }
        val body = JsonObject()
        body.addProperty("current", current)
        body.addProperty("size", size)
        ApiFactory.service.getCreateList(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) callback.invoke(it.data!!) else {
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
     * Sends the ids as an "ids" array. The callback runs only on code 0, while any other code or
     * an error just shows a toast.
     */
    fun removeCreateText(ids: JsonArray, callback: () -> Unit) {
        val body = JsonObject()
        body.add("ids", ids)
        ApiFactory.service.removeCreateText(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0){
                    callback.invoke()
                }else{
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("网络异常，请稍后再试")
            })
    }
}
