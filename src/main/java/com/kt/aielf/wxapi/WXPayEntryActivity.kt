/*
 * Receives WeChat's payment result. onCreate and onNewIntent hand the incoming intent to the SDK,
 * which calls onResp. onResp reports a pay result to the static listener, clears it and finishes
 * the activity.
 */
package com.kt.aielf.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this activity with the payment result; the listener set by startWechatPay
 * hears it: errCode 0 paid, -2 cancelled, anything else failed.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    interface WXPayListener {
        fun paymentSucceed()
        fun paymentCanceled()
        fun paymentFailed()
    }

    companion object {
        /**
         * Shared across instances. It is cleared after each payment result, so it must be set
         * again before every payment.
         */
        private var listener: WXPayListener? = null

        @JvmStatic
        fun setListener(l: WXPayListener?) {
            listener = l
        }
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        // The SDK reads the intent and calls onReq or onResp on this activity.
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so getIntent returns the newest one rather than the one from
        // launch.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> listener?.paymentSucceed()
                BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.paymentCanceled()
                else -> listener?.paymentFailed()
            }
            // Clearing the listener means a repeated result reaches no one.
            listener = null
        }
        // Finishes after any response, including ones that are not payment results.
        finish()
    }
}
