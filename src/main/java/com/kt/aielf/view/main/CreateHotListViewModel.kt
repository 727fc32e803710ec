/*
 * Fetches the hot create list on request and reports the outcome through the caller's callback.
 * Creation does nothing here, so loading starts only when getCreateHotList is called.
 */
package com.kt.aielf.view.main

import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.CreateHotBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class CreateHotListViewModel : FragmentViewModel() {

    override fun fragmentVmCreate() {

    }

    /**
     * The callback is called once per request, with either a list or null.
     */
    fun getCreateHotList(callback: ((MutableList<CreateHotBean>?) -> Unit)) {
        ApiFactory.service.getCreateHotList().compose(RxUtils.mainSync()).subscribe({
            // Code 0 passes the list; other codes and errors pass null.
            if (it.code == 0) {
                // toMutableList makes a new list that the adapter can use.
                callback(it.data!!.toMutableList())
            } else {
                callback(null)
            }
        }, { callback(null) })
    }


}
