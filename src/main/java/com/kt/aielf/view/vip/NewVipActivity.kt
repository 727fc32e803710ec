/*
 * Shows a single-offer VIP screen with a countdown, an agreement checkbox and a confirm button
 * that hands off to NewVipViewModel.openVip. The checkbox state goes into the view model's isAgree
 * and is saved under the preference key the view model reads at creation. Back presses are
 * intercepted so that a non-VIP user sees the retain dialog.
 */
package com.kt.aielf.view.vip

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityNewVipBinding
import com.kt.aielf.utils.getIsVip
import com.kt.aielf.utils.getTodayRemain
import com.kt.aielf.widget.countdownview.DynamicConfig
import com.umeng.analytics.MobclickAgent

class NewVipActivity : BaseActivity<ActivityNewVipBinding, NewVipViewModel>() {


    override fun createViewModel(): NewVipViewModel {
        return ViewModelProvider(this).get(NewVipViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_vip
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        val dynamicConfig = DynamicConfig.Builder()
            .build()
        mBinding.countdown.dynamicShow(dynamicConfig)
        // The countdown starts from whatever getTodayRemain returns at setup time and is not
        // recomputed later in this screen.
        var time = getTodayRemain()
        mBinding.countdown.start(time)
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isAgree.set(buttonView.isChecked)
            SPUtils.getInstance().put("isAgreeVipAgreement", buttonView.isChecked)
        }
        mBinding.tvConfirm.setOnClickListener {
            viewModel.openVip()
            MobclickAgent.onEvent(this,"openNewVip")

        }
        MobclickAgent.onEvent(this,"newVip")



    }
    override fun onBackPressed() {
        // A non-VIP user leaves only through the retain dialog's non-pay choice, which finishes
        // the activity from the view model.
        if (!getIsVip()){
            viewModel.showRetain()
        }else{
            super.onBackPressed()
        }
    }


    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }


}
