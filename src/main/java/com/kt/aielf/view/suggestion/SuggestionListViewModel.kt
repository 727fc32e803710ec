package com.kt.aielf.view.suggestion

import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.SuggestionDetailBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class SuggestionListViewModel() : ActivityViewModel() {
    private var current = 1
    val size = 20

    override fun activityVmOnCreate() {
    }

    /**
     * A failed page gives its number back and reaches the callback as null data. Only a failed
     * first page shows the error page, so a failed load more keeps the list it adds to.
     */
    fun getSuggestionList(isLoadMore: Boolean, callBack: (data: List<SuggestionDetailBean>?, isLoadMore: Boolean) -> Unit) {
        val previous = current
        if (isLoadMore) {
            current++
        } else {
            current = 1
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", current)
        jsonObject.addProperty("size", size)
        val onFail = {
            current = previous
            if (!isLoadMore) showErrorPage()
            callBack.invoke(null, isLoadMore)
        }
        ApiFactory.service.getSuggestionList(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callBack.invoke(it.data!!.records, isLoadMore)
                    showNormalPage()
                } else onFail()
                stopLoadingDialog()
            }, { onFail() })
    }
}
