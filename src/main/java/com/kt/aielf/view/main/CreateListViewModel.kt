/*
 * Builds paged list requests for one category and keeps the page counter between calls.
 * getCreateList moves current forward or resets it before sending. It restores the counter on any
 * failure, so the next load-more retries the same page.
 */
package com.kt.aielf.view.main

import com.google.gson.JsonObject
import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.AiListBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class CreateListViewModel : FragmentViewModel() {

    private var current = 1
    /**
     * Page size sent with every request. The fragment also treats a shorter page as the last one.
     */
    val size = 10

    fun getCreateList(id: String, isLoadMore: Boolean, callback: (AiListBean?) -> Unit) {
        // Saved before the change so a failed request can undo it. For example, current 3 with
        // isLoadMore true requests page 4, and an error sets it back to 3.
        val previous = current
        if (isLoadMore) {
            current++
        } else {
            current = 1
        }

        // The request body holds current and size at the top level, with createType 1 and the
        // category id nested under params.
        val body = JsonObject().apply {
            addProperty("current", current)
            addProperty("size", size)
            val params = JsonObject().apply {
                addProperty("createType", 1)
                addProperty("catId", id)
            }
            add("params", params)
        }

        ApiFactory.service.getAiList(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                // On code 0 the callback gets the page. On another code or an error the page goes
                // back to what it was and the callback gets null.
                if (it.code == 0){
                    callback.invoke(it.data!!)
                } else {
                    current = previous
                    callback.invoke(null)
                }
            }, {
                current = previous
                callback.invoke(null)
            })
    }

    override fun fragmentVmCreate() {

    }
}
