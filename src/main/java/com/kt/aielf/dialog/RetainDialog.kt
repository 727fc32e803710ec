package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Offers the retention deal when a non-VIP user leaves the VIP page. [cb] gets 1 for "pay the
 * offer" and 0 for "leave".
 */
class RetainDialog(context: Context, val cb: (Int) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_retain

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
            cb(1)
        }
        findViewById<TextView>(R.id.tv_close)!!.setOnClickListener {
            dismiss()
            cb(0)
        }
    }
}
