package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/** Confirms a paid membership. Callers turn off back and outside-tap dismissal, so its button closes it. */
class OpenVipSuccessDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.xpop_open_vip_success

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
        }
    }
}
