/*
 * Exposes two VIP flags to data binding, copied from the utils-level isLongVip and isVip values in
 * fragmentVmCreate, and provides click listeners that route to the own-drawings list or to the VIP
 * page.
 */
package com.kt.aielf.view.main

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.base.FragmentViewModel
import com.umeng.analytics.MobclickAgent

class DrawViewModel: FragmentViewModel(){

    val isLongVip = ObservableField(false)
    val isVip = ObservableField(false)

    override fun fragmentVmCreate() {
        isLongVip.set(com.kt.aielf.utils.isLongVip)
        isVip.set(com.kt.aielf.utils.isVip)
    }

    val clickMineDraw = View.OnClickListener {
        ARouter.getInstance().build("/aielf/MyDrawList").navigation()
    }

    val clickVip = View.OnClickListener {
        // The flag holds the value from the last fragmentVmCreate call. When long VIP is set, the
        // click does nothing: it neither navigates nor logs the event.
        if (isLongVip.get() == false) {
            ARouter.getInstance().build("/aielf/Vip").navigation()
            MobclickAgent.onEvent(context.context, "clickVip")
        }
    }
}
