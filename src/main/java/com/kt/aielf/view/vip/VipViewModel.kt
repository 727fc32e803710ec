/*
 * A view model for a membership purchase screen that loads the plan list, the retention plan id,
 * the payment options and the user's membership status, each through its own request whose result
 * lands in observable fields or LiveData. A purchase runs openVip, then submitVipOrder, then
 * toALiPay or toWxPay, and ends in success. The server's pay code and the selected slot mPayType
 * together pick the channel. submitVipOrder stores orderId, which both pay methods then read. The
 * Alipay SDK result comes back from a worker thread through mHandler.
 */
package com.kt.aielf.view.vip

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.VipBean
import com.kt.aielf.dialog.OpenVipSuccessDialog
import com.kt.aielf.dialog.RetainDialog
import com.kt.aielf.dialog.VipXyConfirmDialog
import com.kt.aielf.event.EventOpenVipSuccess
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.startWechatPay
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

class VipViewModel: ActivityViewModel() {
    /**
     * Only the value 2 is checked: in toALiPay it sends the Alipay response to a web page instead
     * of the SDK.
     */
    var vipType = 0
    val vipEvent = MutableLiveData<List<VipBean>>()
    val isVip = ObservableBoolean(false)

    val title = ObservableField("")
    /**
     * title and price are read here only as values for the analytics events in success and
     * openVip.
     */
    val price = ObservableField(0.0)
    var days = 1
    /**
     * Fallback plan id, used when submitVipOrder receives an empty string.
     */
    var id = ""
    var orderId = ""
    val isAgree = ObservableBoolean(false)

    /**
     * Index of the selected slot: 0 is pay0 and 1 is pay1. Which channel a slot means depends on
     * pay.
     */
    val mPayType = ObservableInt(0)

    val pay0 = ObservableField("");
    val pay1 = ObservableField("");

    val hasPay0 = ObservableBoolean(false)
    val hasPay1 = ObservableBoolean(false)

    /**
     * Switch code from paySwitch. Codes other than "1" to "4" leave both slots hidden, and
     * submitVipOrder then falls back to type 1.
     */
    var pay = ""

    /**
     * Stays empty until getVipRetain succeeds.
     */
    var retainId = ""

    val vipState = ObservableField("")

    /**
     * The requests are started one after another but nothing waits between them, so their results
     * can arrive in any order.
     */
    override fun activityVmOnCreate() {
        showNormalPage()
        getVipInfo()
        getVipRetain()
        // The stored agreement flag can only turn isAgree on here. A false or missing value leaves
        // its default.
        if (SPUtils.getInstance().getBoolean("isAgreeVipAgreement")) {
            isAgree.set(true)
        }
        paySwitch()
        getUserInfo()
    }

    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val vipInfo = it.data!!
                    // When vipEnabled is false, vipState keeps its previous text.
                    isVip.set(vipInfo.vipEnabled)
                    if (vipInfo.vipEnabled) {
                        isVip.set(true)
                        // State 1 means a lifetime membership. Any other state shows endTime as
                        // yyyy-MM-dd, or as given when the default pattern cannot read it.
                        // Non-members leave vipState unchanged.
                        if (vipInfo.vipInfo != null && vipInfo.vipInfo?.state == 1) {
                            vipState.set("永久会员")
                        } else {
                            val endTime = vipInfo.vipInfo?.endTime.orEmpty()
                            vipState.set("会员到期时间：${TimeUtils.string2Date(endTime)
                                ?.let { SimpleDateFormat("yyyy-MM-dd").format(it) } ?: endTime}")
                        }
                    }
                }
            }, {
            })
    }

    fun paySwitch() {
        ApiFactory.service.paySwitch()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    pay = it.data!!.pay
                    // Codes 1 and 2 show both slots in opposite orders. Codes 3 and 4 show a
                    // single WeChat or Alipay slot.
                    when (pay) {
                        "1" -> {
                            hasPay0.set(true)
                            hasPay1.set(true)
                            pay0.set("微信支付")
                            pay1.set("支付宝")
                        }
                        "2" -> {
                            hasPay0.set(true)
                            hasPay1.set(true)
                            pay0.set("支付宝")
                            pay1.set("微信支付")
                        }
                        "3" -> {
                            hasPay0.set(true)
                            hasPay1.set(false)
                            pay0.set("微信支付")
                        }
                        "4" -> {
                            hasPay0.set(true)
                            hasPay1.set(false)
                            pay0.set("支付宝")
                        }
                        else -> {}
                    }
                }
            }, {
            })
    }

    fun getVipInfo() {
        ApiFactory.service.getVipList()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    vipEvent.value = it.data
                }
            }, {
                // This is the only request in this class that reports a network error to the user.
                ToastUtils.showShort("网络错误，请重试")
            })
    }

    fun getVipRetain() {
        ApiFactory.service.getVipRetain()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    retainId = it.data!!.id
                }
            }, {
            })
    }

    fun submitVipOrder(mId: String){
        val json = JsonObject()
        // An empty mId selects the field id. For example, showRetain passes retainId, which is
        // still "" if getVipRetain has not succeeded.
        json.addProperty("id", if (mId == "") id else mId)
        // Type 2 means Alipay and 1 means WeChat, matching the slot labels. With pay "2" and slot
        // 0, pay0 reads 支付宝, so type is 2. With pay "1" and slot 1, type is also 2. Pay "3" always
        // gives 1.
        val type = if (
            (pay == "1" && mPayType.get() == 1)
            || (pay == "2" && mPayType.get() == 0)
            || (pay == "4")
        ) 2 else 1
        json.addProperty("type", type)
        ApiFactory.service.submitVipOrder(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // orderId has to be stored before the pay call, because toALiPay and toWxPay
                    // read the field, not a parameter.
                    orderId = it.data!!.id
                    if (type == 2) {
                        toALiPay()
                    } else {
                        toWxPay()
                    }
                } else {
                    // A non-zero code shows the server's own message, and no payment starts.
                    ToastUtils.showShort(it.msg)
                }
            }, {
                ToastUtils.showShort("支付失败")
            })
    }

    fun toWxPay(){
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        ApiFactory.service.wxPay(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                // Failed or empty responses close the loading dialog. On the SDK path, the
                // listener callbacks below only call success() or show a toast.
                if (it.code == 0 && it.data != null) {
                    startWechatPay(context, it.data, object : WXPayEntryActivity.WXPayListener {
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
            }, {
                stopLoadingDialog()
            })
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view model.
     * The Alipay result is therefore handled there rather than on the worker thread.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Alipay result posted from toALiPay
                1 -> {
                    // The map comes from payV2. Only resultStatus "9000" leads to success(), and
                    // any other or missing status shows a failure toast.
                    val payResult = msg.obj as MutableMap<String, String>
                    val resultStatus = payResult["resultStatus"]
                    if (resultStatus.equals("9000")) {
                        success()
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
            // Runs for every message, whatever its what value, so the loading dialog closes after
            // each Alipay result.
            stopLoadingDialog()
        }
    }

    fun toALiPay(){
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        ApiFactory.service.aLiPayBuy(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    // In this branch the response data is opened as a URL, and the loading dialog
                    // is not stopped here.
                    if (vipType == 2) {
                        ARouter.getInstance().build("/aielf/WEB")
                            .withString("url",it.data)
                            .navigation()
                    } else {
                        // payV2 blocks until the payment UI returns, so it runs on a new thread
                        // and posts its result as message 1.
                        thread {
                            val alipay = PayTask(context)
                            val result: Map<String, String> = alipay.payV2(it.data, true)
                            val msg = Message()
                            msg.what = 1
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }
                    }
                } else {
                    stopLoadingDialog()
                }
            }, {
                stopLoadingDialog()
            })
    }

    fun success(){
        // The dialog can't be closed by an outside touch or the back key. The EventBus post lets
        // other subscribers react to the new membership.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(OpenVipSuccessDialog(context))
            .show()
        EventBus.getDefault().post(EventOpenVipSuccess())
        val map: MutableMap<String, Any> = HashMap()
        map["title"] = "${title.get()}"
        map["price"] = "${price.get()}"
        MobclickAgent.onEventObject(context, "buyVipSuccess", map)
    }

    fun openVip(id: String){
        // Without agreement, confirming the dialog sets isAgree and submits the order. The stored
        // preference is not updated here.
        if (!isAgree.get()) {
            XPopup.Builder(context)
                .asCustom(VipXyConfirmDialog(context) {
                    isAgree.set(true)
                    submitVipOrder(id)
                    val map: MutableMap<String, Any> = HashMap()
                    map["title"] = "${title.get()}"
                    MobclickAgent.onEventObject(context, "openVipConfirm", map)
                }).show()
        } else {
            submitVipOrder(id)
        }
    }

    /**
     * Opens the web route with the service-agreement title and type 2.
     */
    val xy1 = View.OnClickListener {
        ARouter.getInstance().build("/aielf/WEB")
            .withString("title","会员服务协议")
            .withInt("type", 2)
            .navigation()
    }

    /**
     * Choice 1 buys the retention plan through openVip, so the agreement check still applies. Any
     * other choice finishes the activity. "vipRetain" is logged each time the dialog is shown.
     */
    fun showRetain() {
        XPopup.Builder(context)
            .asCustom(RetainDialog(context) {
                if (it == 1) {
                    openVip(retainId)
                    MobclickAgent.onEvent(context, "vipRetainPay")
                } else {
                    context.finish()
                }
            })
            .show()
        MobclickAgent.onEvent(context, "vipRetain")
    }

}
