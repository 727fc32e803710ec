/*
 * Bottom sheet asking the user to confirm a membership step: the agreement text opens the web
 * route, confirm runs the caller's callback and then closes, and the close icon only dismisses.
 */
package com.kt.aielf.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.lxj.xpopup.core.BottomPopupView

class VipXyConfirmDialog(context: Context,val confirm:()->Unit) : BottomPopupView(context) {
    override fun getImplLayoutId()= R.layout.xpop_vip_xy_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_xy)!!.setOnClickListener {
            ARouter.getInstance().build("/aielf/WEB").withString("title","会员服务协议").withInt("type",2).navigation()
        }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
            confirm()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
    }
}
