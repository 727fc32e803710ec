/*
 * Backs a screen with two VIP flags, click listeners that route to other screens, and a fetch of
 * AI types. fragmentVmCreate fills both flags from getIsLongVip and getIsVip. clickVip reads
 * isLongVip to decide whether to open the VIP screen and log the click.
 */
package com.kt.aielf.view.main

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.AiTypeBean
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.getIsLongVip
import com.kt.aielf.utils.getIsVip
import com.kt.aielf.utils.RxUtils
import com.umeng.analytics.MobclickAgent

class CreateViewModel : FragmentViewModel() {

    /**
     * Holds only what was read in fragmentVmCreate until something sets it again.
     */
    val isLongVip = ObservableField(false)
    val isVip = ObservableField(false)

    val clickMainText = View.OnClickListener {
        ARouter.getInstance().build("/aielf/CreateList").navigation()
    }
    val videoListClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/MyVideoList").navigation()
    }
    val clickSearch = View.OnClickListener {
        ARouter.getInstance().build("/aielf/Search").navigation()
    }
    val clickVip = View.OnClickListener {
        // Uses == false, so a null value skips navigation and logging just like true.
        if (isLongVip.get() == false) {
            ARouter.getInstance().build("/aielf/Vip").navigation()
            MobclickAgent.onEvent(context.context, "clickVip")
        }
    }

    /**
     * The callback runs only when the response code is 0. On any other code or on an error nothing
     * is passed back. stopLoadingDialog is called on every path, success or failure.
     */
    fun getAiType(callback: (list: List<AiTypeBean>) -> Unit) {
        ApiFactory.service.getAiType(1)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callback.invoke(it.data!!)
                }
                stopLoadingDialog()
            }, {
                stopLoadingDialog()
            })
    }

    override fun fragmentVmCreate() {
        isLongVip.set(getIsLongVip())
        isVip.set(getIsVip())
    }
}
