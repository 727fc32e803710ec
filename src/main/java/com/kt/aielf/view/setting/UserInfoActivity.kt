/*
 * Hosts the user info screen by binding the activity_user_info layout to a UserInfoViewModel taken
 * from ViewModelProvider, and sends the toolbar's navigation icon to onBackPressed.
 */
package com.kt.aielf.view.setting

import androidx.lifecycle.ViewModelProvider
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityUserInfoBinding

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, UserInfoViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun createViewModel(): UserInfoViewModel {
        return ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun setUpView() {
        super.setUpView()

        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
