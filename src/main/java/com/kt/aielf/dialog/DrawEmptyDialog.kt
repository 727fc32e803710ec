package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when the server answers a drawing request with code 40000036: drawing is not available now.
 * [type] 0 comes from drawing from a prompt, 1 from "draw the same" on a square item.
 */
class DrawEmptyDialog(context: Context, val type: Int) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.xpop_draw_empty

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
        }
    }
}
