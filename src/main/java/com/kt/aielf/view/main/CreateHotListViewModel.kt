package com.kt.aielf.view.main

import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.CreateHotBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils

class CreateHotListViewModel : FragmentViewModel() {

    override fun fragmentVmCreate() {

    }

    fun getCreateHotList(callback: ((MutableList<CreateHotBean>) -> Unit)) {
        ApiFactory.service.getCreateHotList().compose(RxUtils.mainSync()).subscribe({
            // The callback runs only for code 0; other codes and errors never reach it.
            if (it.code == 0) {
                callback(it.data!!.toMutableList())
            }
        }, {})
    }


}
