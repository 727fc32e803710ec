/*
 * Requests the AI types with argument 3 and passes the list to the callback only when the response
 * code is 0. On any other code the callback is never called. The loading dialog is stopped on both
 * success and error.
 */
package com.kt.aielf.view.main

import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.AiTypeBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class DrawSquareViewModel: FragmentViewModel() {

    fun getAiType(callback: (results: List<AiTypeBean>) -> Unit) {
        ApiFactory.service.getAiType(3)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callback(it.data!!)
                }
                stopLoadingDialog()
            }, {
                stopLoadingDialog()
            })
    }

    override fun fragmentVmCreate() {
    }
}
