package com.kt.aielf.view.main

import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.AiListBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.google.gson.JsonObject

class DrawSquareListViewModel: FragmentViewModel() {

    private var current: Int = 1
    val size: Int = 10

    /**
     * Load-more advances the page before the request is built, and a refresh resets it to 1. Only
     * code 0 reaches the callback with the page; another code or an error puts the page back and
     * gives the callback null.
     */
    fun getCreateList(id: String, isLoadMore: Boolean, callback: (bean: AiListBean?) -> Unit) {
        val previous = current
        if (isLoadMore) {
            current += 1
        } else {
            current = 1
        }
        val body = JsonObject()
        // Pages start at 1, with size items each.
        body.addProperty("current", current)
        body.addProperty("size", size)
        val params = JsonObject()
        params.addProperty("createType" , 3)
        params.addProperty("catId", id)
        body.add("params", params)
        ApiFactory.service.getAiList(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callback(it.data!!)
                } else {
                    current = previous
                    callback(null)
                }
            }, {
                current = previous
                callback(null)
            })
    }

    override fun fragmentVmCreate() {

    }
}
