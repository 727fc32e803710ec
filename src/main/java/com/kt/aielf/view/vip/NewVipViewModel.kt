/*
 * Drives the one-plan VIP purchase: at creation it restores the saved agreement flag and loads the
 * offer into id and the bound price, subtitle and title fields. Purchase runs as a chain of
 * callbacks. openVip requires agreement, submitVipOrder creates an order from id and stores
 * orderId, toWxPay fetches payment data for that orderId and starts WeChat Pay, and success shows
 * the result dialog and posts EventOpenVipSuccess. showRetain lets a leaving user re-enter that
 * chain or close the activity.
 */
package com.kt.aielf.view.vip

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.dialog.OpenVipSuccessDialog
import com.kt.aielf.dialog.RetainDialog
import com.kt.aielf.dialog.VipXyConfirmDialog
import com.kt.aielf.event.EventOpenVipSuccess
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.formatToNoZero
import com.kt.aielf.utils.startWechatPay
import com.kt.aielf.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

class NewVipViewModel : ActivityViewModel() {
    val isAgree = ObservableBoolean(false)
    var id = ""
    var orderId = ""
    val price = ObservableField("")
    val price1 = ObservableField("")
    val title = ObservableField("")
    override fun activityVmOnCreate() {
        showNormalPage()
        // Reading without a default gives false when the key is missing, so a first visit starts
        // unchecked.
        if (SPUtils.getInstance().getBoolean("isAgreeVipAgreement")) {
            isAgree.set(true)
        }
        getVipRetain()
    }
    fun getVipRetain() {
        // A failed request toasts. When code is not 0 or the request fails, id keeps its previous
        // value, and submitVipOrder sends that value.
        ApiFactory.service.getVipRetain().compose(RxUtils.mainSync()).subscribe(Consumer {
            if (it.code == 0) {

                id = it.data!!.id
                // formatToNoZero is applied before the currency sign is prefixed; price1 carries
                // the subtitle, not a second price.
                price.set("￥" + formatToNoZero(it.data.price))
                price1.set(it.data.subTitle)
                title.set(it.data.title)
            }
        }, Consumer {
            ToastUtils.showShort("网络错误，请重试")
        })
    }
    fun openVip() {
        // Without agreement, the confirm dialog's callback sets isAgree and continues to
        // submitVipOrder, so accepting in the dialog also places the order.
        if (!isAgree.get()) {
            XPopup.Builder(context).asCustom(
                VipXyConfirmDialog(context) {
                    isAgree.set(true)
                    submitVipOrder()
                }).show()
            return
        }
        submitVipOrder()
    }
    fun submitVipOrder() {
        val body = JsonObject()
        body.addProperty("id", id)
        body.addProperty("type", 1)
        ApiFactory.service.submitVipOrder(body).compose(RxUtils.mainSync()).subscribe(Consumer {
            if (it.code == 0) {
                // orderId must be stored before toWxPay runs, because toWxPay reads this field
                // rather than taking a parameter.
                orderId = it.data!!.id
                toWxPay()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }, Consumer {
            ToastUtils.showShort("支付失败")
        })
    }
    fun toWxPay() {
        val body = JsonObject()
        body.addProperty("orderId", orderId)
        ApiFactory.service.wxPay(body).compose(RxUtils.mainSync()).subscribe(Consumer {
            // Only a zero code with non-null data starts WeChat Pay; any other response, or a
            // request error, just calls stopLoadingDialog with no message.
            if (it.code == 0 && it.data != null) {
                startWechatPay(context, it.data, object : WXPayEntryActivity.WXPayListener {
                    // Only the success callback leads to success(); cancel and failure only toast
                    // and leave the user on this screen to try again.
                    override fun paymentSucceed() {
                        success()

                    }

                    override fun paymentCanceled() {
                        ToastUtils.showShort("支付取消")

                    }

                    override fun paymentFailed() {
                        ToastUtils.showShort("支付失败")
                    }
                })
            } else {
                stopLoadingDialog()
            }
        }, Consumer {
            stopLoadingDialog()
        })
    }

    fun success() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                OpenVipSuccessDialog(
                    context
                )
            ).show()
        // The event goes to the default EventBus for other subscribers; this screen's activity
        // returns false from isRegisterEventBus.
        EventBus.getDefault().post(EventOpenVipSuccess())
        MobclickAgent.onEvent(context,"buyNewVipSuccess")
    }
    /**
     * Kept as a field so a binding can use it; it opens the /aielf/WEB route with type 2 and the
     * service-agreement title.
     */
    val xy1 = View.OnClickListener {
        ARouter.getInstance().build("/aielf/WEB").withString("title", "会员服务协议").withInt("type", 2).navigation()
    }
    fun showRetain(){
        XPopup.Builder(context).asCustom(
            RetainDialog(
                context
            ) { type: Int ->
                if (type == 1) {
                    openVip()
                    MobclickAgent.onEvent(context,"vipRetainPay")
                } else {
                    context.finish()
                }
            }).show()
        MobclickAgent.onEvent(context,"vipRetain")
    }
}
