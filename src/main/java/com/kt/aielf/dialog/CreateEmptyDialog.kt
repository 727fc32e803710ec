/*
 * A centred notice popup that writes the list of missing fields into its text view and closes on
 * its single button.
 */
package com.kt.aielf.dialog

import android.content.Context
import android.widget.TextView
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/** Lists the form fields still empty ([emptyFields], names joined by "、"). */
class CreateEmptyDialog(context: Context, val emptyFields: String) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.xpop_create_empty

    override fun onCreate() {
        super.onCreate()
        // The field list follows a fixed prefix, exactly as the caller joined it.
        findViewById<TextView>(R.id.tv_empty_content)!!.text = "请填写：$emptyFields"
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
        }
    }
}
