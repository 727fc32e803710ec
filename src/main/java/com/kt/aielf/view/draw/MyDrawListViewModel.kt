/*
 * Holds the list screen's observable flags and makes the two network calls it needs. getMyDrawList
 * tracks the page number in current, and removeDraw posts the ids to remove. Results go back to
 * the activity through callbacks passed by the caller.
 */
package com.kt.aielf.view.draw

import androidx.databinding.ObservableBoolean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.MyDrawBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class MyDrawListViewModel : ActivityViewModel() {

    val isDeleteState = ObservableBoolean(false)

    val isShowManage = ObservableBoolean(false)

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * Sent as the page size and used by the activity to detect the last page.
     */
    val size = 10
    private var current = 1
    fun getMyDrawList(isLoadMore: Boolean, callback: (MyDrawBean?) -> Unit) {

        // Kept so a failure can restore the page, e.g. current 2, load more makes it 3, and an
        // error sets it back to 2; a refresh always requests page 1.
        val previous = current
        if (isLoadMore) {
            ++current
        } else {
            current = 1
        }
        val json = JsonObject().apply {
            addProperty("current", current)
            addProperty("size", size)
        }
        ApiFactory.service.getMyDrawList(json).compose(RxUtils.mainSync()).subscribe({
            // Code 0 gives the callback the page. Other codes and errors put the page back and give
            // it null.
            if (it.code == 0) {
                // Assumes data is present whenever code is 0.
                callback(it.data!!)
            } else {
                current = previous
                callback(null)
            }
        },{
            current = previous
            callback(null)
        })
    }

    /**
     * Sends the ids under "ids". The callback runs only for code 0; other codes and errors call
     * nothing, so the activity keeps its list.
     */
    fun removeDraw(ids: JsonArray, callback: () -> Unit) {
        val json = JsonObject().apply {
            add("ids", ids)
        }
        ApiFactory.service.removeDraw(json).compose(RxUtils.mainSync()).subscribe({
            if (it.code == 0) {
                callback()

            }
        },{

        })
    }
}
