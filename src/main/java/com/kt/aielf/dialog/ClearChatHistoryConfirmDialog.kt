/*
 * A centred popup with two buttons whose listeners are attached in onCreate, after the superclass
 * has set up the view from the layout.
 */
package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/** Asks before the chat history is cleared; only the confirm button runs [onConfirm]. */
class ClearChatHistoryConfirmDialog(context: Context, val onConfirm: () -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.xpop_clear_chat_history_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // Runs onConfirm while the popup is still showing, and only then closes it.
            onConfirm()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_close)!!.setOnClickListener {
            dismiss()
        }
    }
}
