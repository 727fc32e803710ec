/*
 * Backs the settings screen. On creation it shows the app version and the current voice label from
 * the voicer preference, then requests the user profile to fill the membership fields. The other
 * members are click handlers bound from the layout, and most of them open other screens through
 * ARouter routes. The voice picker writes the voicer preference that activityVmOnCreate reads
 * back. Clearing chat history only posts an EventClearChatHistory on the default EventBus, leaving
 * the work to its subscribers.
 */
package com.kt.aielf.view.setting

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.dialog.ClearChatHistoryConfirmDialog
import com.kt.aielf.dialog.VoicerSelectDialog
import com.kt.aielf.event.EventClearChatHistory
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.UdeskUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

class SetViewModel : ActivityViewModel() {

    val appVersion = ObservableField("")
    val voicerType = ObservableField("")
    val isVip = ObservableBoolean(false)
    val vipState = ObservableField("")

    override fun activityVmOnCreate() {
        showNormalPage()

        appVersion.set("V${AppUtils.getAppVersionName()}")

        // Only the stored value xiaoyan maps to 女声; any other value, or none at all, shows 男声,
        // which matches the two codes clickVoicer writes.
        if (SPUtils.getInstance().contains("voicer")) {
            val voicer = SPUtils.getInstance().getString("voicer")
            if (voicer == "xiaoyan") {
                voicerType.set("女声")
            } else {
                voicerType.set("男声")
            }
        } else {
            voicerType.set("男声")
        }

        getUserInfo()
    }

    /**
     * The three agreement links share the /aielf/WEB route and differ only in their title and type
     * extras.
     */
    val yhxyClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/WEB")
            .withString("title", "用户协议")
            .withInt("type", 9).navigation()
    }

    val ystkClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/WEB")
            .withString("title", "隐私协议")
            .withInt("type", 8).navigation()
    }

    val vipXyClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/WEB")
            .withString("title", "会员服务协议")
            .withInt("type", 2).navigation()
    }

    val writeOffDetailClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/WriteOffDetail").navigation()
    }

    val clearChatHistory = View.OnClickListener {
        XPopup.Builder(context)
            .asCustom(ClearChatHistoryConfirmDialog(context) {
                EventBus.getDefault().post(EventClearChatHistory())
            })
            .show()
    }

    val clickVoicer = View.OnClickListener {
        XPopup.Builder(context)
            .asCustom(VoicerSelectDialog(context) {
                // The label picked in the dialog shows at once and is stored as its voicer code,
                // so reopening this screen shows the same label.
                voicerType.set(it)
                if (it == "男声") {
                    SPUtils.getInstance().put("voicer", "xiaoyu")
                } else {
                    SPUtils.getInstance().put("voicer", "xiaoyan")
                }
            })
            .show()
    }

    val serviceClick = View.OnClickListener {
        UdeskUtils.open()
    }

    val suggestionClick = View.OnClickListener {
        ARouter.getInstance().build("/aielf/Suggestion").navigation()
    }

    val clickUserInfo = View.OnClickListener {
        ARouter.getInstance().build("/aielf/UserInfo").navigation()
    }

    val clickOpenVip = View.OnClickListener {
        // Members get no response from this click, and only non-members are sent to the /aielf/Vip
        // route.
        if (!isVip.get()) {
            ARouter.getInstance().build("/aielf/Vip").navigation()
        }
    }

    /**
     * Fills isVip and vipState from the profile; a non-zero code or a failed request changes
     * neither, so isVip stays false and vipState stays empty until a later call succeeds.
     */
    fun getUserInfo() {
        ApiFactory.service
            .getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({ data ->
                if (data.code == 0) {
                    val bean = data.data!!
                    isVip.set(bean.vipEnabled)
                    if (bean.vipEnabled) {
                        // A vipInfo state of 1 is shown as a permanent membership, and any other
                        // state, including a missing vipInfo, is shown with an expiry text built
                        // from endTime.
                        if (bean.vipInfo?.state == 1) {
                            vipState.set("永久会员")
                        } else {
                            // endTime is parsed with TimeUtils' default pattern and reformatted to
                            // year-month-day only, or shown as given when that pattern cannot read it.
                            val endTime = bean.vipInfo?.endTime.orEmpty()
                            vipState.set("会员将于${TimeUtils.string2Date(endTime)
                                ?.let { SimpleDateFormat("yyyy-MM-dd").format(it) } ?: endTime}到期")
                        }
                    } else {
                        vipState.set("解锁全部功能 畅享无限制体验")
                    }
                }
            }, {})
    }
}
