/*
 * Requests one page of the list for a category and keeps the page number in current between calls.
 * The request body is {"current", "size", "params": {"createType": 2, "catId": id}}. A load more
 * asks for the next page, a refresh starts again from page 1, and the result reaches the caller
 * through the callback.
 */
package com.kt.aielf.view.main

import com.google.gson.JsonObject
import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.AiListBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class AidListViewModel : FragmentViewModel() {

    private var current = 1
    /**
     * This page size goes into each request, and the fragment also reads it to tell when a short
     * page is the last one.
     */
    val size: Int = 10

    fun getCreateList(id: String, isLoadMore: Boolean, callback: (AiListBean?) -> Unit) {
        // The page number is saved so it can be put back when the request fails.
        val previous = current
        // If current is 3, a load more requests page 4 and a refresh requests page 1.
        if (isLoadMore) current++ else current = 1
        val json = JsonObject()
        json.addProperty("current", current)
        json.addProperty("size", size)
        val params = JsonObject()
        params.addProperty("createType", 2)
        params.addProperty("catId", id)
        json.add("params", params)
        ApiFactory.service.getAiList(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                // Other codes and errors give the callback null and put the page back, so a failed
                // load more keeps its page for the retry.
                if (it.code == 0) {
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
