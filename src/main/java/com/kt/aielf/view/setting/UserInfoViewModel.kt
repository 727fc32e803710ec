/*
 * Fetches the user's membership details when the activity is created and publishes them through
 * observable fields for data binding: a member flag, and a status label holding a fixed text, an
 * expiry date or a sign-up prompt. The click listener reads the same flag, so before any response
 * arrives it still sees the default false and opens the membership page.
 */
package com.kt.aielf.view.setting

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.getUserId
import com.kt.aielf.utils.RxUtils
import java.text.SimpleDateFormat

class UserInfoViewModel : ActivityViewModel() {

    val userId = ObservableField("")
    val isVip = ObservableBoolean(false)
    val vipState = ObservableField("")


    override fun activityVmOnCreate() {
        showNormalPage()
        getUserInfo()
        userId.set(getUserId())
    }

    /**
     * Only a response with code 0 writes the fields; other codes and errors, whose handler is
     * empty, leave the previous values in place.
     */
    fun getUserInfo() {
        ApiFactory.service.getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    val userInfo = it.data!!
                    isVip.set(userInfo.vipEnabled)
                    if (userInfo.vipEnabled){
                        // Only state 1 gets the fixed label. Any other state, including a null
                        // vipInfo, formats endTime as a date, or shows it as given when it is not
                        // one.
                        if (userInfo.vipInfo?.state==1){
                            vipState.set("永久会员")
                        }else{
                            // The pattern puts year, month and day in that order, each followed by
                            // its Chinese unit character.
                            val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
                            val endTime = userInfo.vipInfo?.endTime.orEmpty()
                            vipState.set(TimeUtils.string2Date(endTime)?.let { simpleDateFormat.format(it) } ?: endTime)
                        }
                    }else{
                        vipState.set("去开通")
                    }

                }
            }, {

            })
    }

    /**
     * Members' clicks do nothing; only a false flag navigates.
     */
    val clickOpenVip = View.OnClickListener {
        if (!isVip.get()){
            //打开会员页面
            ARouter.getInstance().build("/aielf/Vip").navigation()
        }
    }

}
