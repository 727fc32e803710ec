/*
 * Backs the main screen's bindings with two VIP flags, click listeners that route to the search
 * and VIP screens, and a request for the AI type list. The flags are read once in fragmentVmCreate
 * and are not updated anywhere else in this class. getAiType sends its result through a callback
 * and dismisses the loading dialog when the request ends.
 */
package com.kt.aielf.view.main

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.AiTypeBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.getIsLongVip
import com.kt.aielf.utils.getIsVip
import com.umeng.analytics.MobclickAgent

class AidViewModel : FragmentViewModel() {

    val isLongVip = ObservableField(false)
    val isVip = ObservableField(false)

    val clickSearch = View.OnClickListener {
        ARouter.getInstance().build("/aielf/Search")
            .navigation()
    }

    /**
     * Tapping is ignored while isLongVip is true. Otherwise it opens "/aielf/Vip" and logs a
     * "clickVip" analytics event.
     */
    val clickVip = View.OnClickListener {
        if (isLongVip.get() == false) {
            ARouter.getInstance().build("/aielf/Vip").navigation()
            MobclickAgent.onEvent(context.context, "clickVip")
        }
    }

    override fun fragmentVmCreate() {
        isLongVip.set(getIsLongVip())
        isVip.set(getIsVip())
    }

    /**
     * The callback runs only when the response code is 0; for any other code, and on error, it is
     * never called. The loading dialog is stopped in both branches, so it closes whatever the
     * result.
     */
    fun getAiType(callback: (List<AiTypeBean>) -> Unit) {
        ApiFactory.service.getAiType(2)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0)
                    callback.invoke(it.data!!)
                stopLoadingDialog()
            }, {
                stopLoadingDialog()
            })
    }
}
