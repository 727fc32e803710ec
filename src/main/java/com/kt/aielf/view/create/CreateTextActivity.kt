/*
 * Displays one generated article whose title, time text, content, tags, id and video flag arrive
 * as route extras written into the annotated fields. setUpView copies them into the binding and
 * CreateTextViewModel, so the fields must be filled before it runs.
 */
package com.kt.aielf.view.create

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityCreateTextBinding

class CreateTextActivity : BaseActivity<ActivityCreateTextBinding, CreateTextViewModel>() {
    override fun getVariableId(): Int = 4
    override fun getLayoutId(): Int = R.layout.activity_create_text
    override fun createViewModel(): CreateTextViewModel =
        ViewModelProvider(this).get(CreateTextViewModel::class.java)

    override fun isRegisterEventBus(): Boolean = false
    /**
     * These defaults stay in place when the matching extra is missing.
     */
    @JvmField
    @Autowired
    var title: String = "我的文章"
    @JvmField
    @Autowired
    var time : String = ""

    @JvmField
    @Autowired
    var content : String = ""

    @JvmField
    @Autowired
    var tags : String = ""

    @JvmField
    @Autowired
    var isCreateVideo : Boolean = false

    @JvmField
    @Autowired
    var id : String = ""

    override fun setUpView() {
        // id and title go to the view model as plain values, while the video flag, content and
        // time go into its observables.
        viewModel.id = id
        viewModel.isCreateVideo.set(isCreateVideo)
        mBinding.tvTitle.text = title
        viewModel.title = title
        // The tags string, not the content, is shown in tvContent.
        mBinding.tvContent.text = tags
        viewModel.createResult.set(content)
        viewModel.time.set(time)
        mBinding.ivBack.setOnClickListener { onBackPressed() }
    }
}
