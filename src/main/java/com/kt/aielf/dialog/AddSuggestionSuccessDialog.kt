package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/** Tells the user the feedback was submitted; its button closes the dialog and then runs [onClose]. */
class AddSuggestionSuccessDialog(context: Context, val onClose: () -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.xpop_add_suggestion_success

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
