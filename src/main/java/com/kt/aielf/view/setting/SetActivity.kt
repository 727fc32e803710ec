/*
 * Hosts the settings screen by binding the activity_set layout to a SetViewModel taken from
 * ViewModelProvider, and sends the toolbar's navigation icon to onBackPressed.
 */
package com.kt.aielf.view.setting

import androidx.lifecycle.ViewModelProvider
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivitySetBinding

class SetActivity : BaseActivity<ActivitySetBinding, SetViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun createViewModel(): SetViewModel {
        return ViewModelProvider(this).get(SetViewModel::class.java)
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
