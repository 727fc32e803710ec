/*
 * Builds the consent text as a spannable string in onCreate: plain text, then two tappable labels
 * that link appends, each opening the web route with its own title and type. Both buttons dismiss
 * first, then call the matching listener method.
 */
package com.kt.aielf.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * First-start consent: the user must accept the user agreement and the privacy policy (both open
 * in /aielf/WEB, types 9 and 8) before the app goes on. The buttons close it and tell [listener].
 */
class UserAgreementDialog(context: Context, val listener: OnDialogClickListener) : CenterPopupView(context) {

    /**
     * The host decides what accepting or refusing means; the dialog only reports the choice.
     */
    interface OnDialogClickListener {
        fun onRefuse()
        fun onConfirm()
    }

    override fun getImplLayoutId() = R.layout.dialog_user_agreement

    override fun onCreate() {
        super.onCreate()
        // Parts are appended in reading order, because link takes each span's start from the
        // builder's current length.
        val content = SpannableStringBuilder("欢迎使用！在使用前，请您仔细阅读并同意")
        link(content, "《用户协议》", "用户协议", 9)
        content.append("和")
        link(content, "《隐私政策》", "隐私协议", 8)
        content.append("。我们将严格按照协议保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议；如不同意，将无法使用本应用。")
        findViewById<TextView>(R.id.tv_content)!!.let {
            it.text = content
            // Without LinkMovementMethod the ClickableSpans get no taps; the transparent highlight
            // hides the tap background.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
        findViewById<TextView>(R.id.refuse_tv)!!.setOnClickListener {
            dismiss()
            listener.onRefuse()
        }
        findViewById<TextView>(R.id.confirm_tv)!!.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
    }

    /**
     * Spans exactly the label just appended; EXCLUSIVE_EXCLUSIVE keeps text appended afterwards
     * out of the link.
     */
    private fun link(builder: SpannableStringBuilder, label: String, title: String, type: Int) {
        val start = builder.length
        builder.append(label)
        val color = context.getColor(R.color.color_main)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/aielf/WEB").withString("title", title).withInt("type", type).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Main colour and no underline in place of the default link look.
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
