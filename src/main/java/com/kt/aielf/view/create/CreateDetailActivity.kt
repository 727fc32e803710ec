/*
 * Shows the text generated from the form answers passed in through routing. setUpView hands id,
 * content, title and the video flag to the view model and opens its chat connection with id. Each
 * text-change event, handled on the main thread, scrolls the view to the bottom until the user
 * scrolls up. Pressing recreate turns auto-scrolling back on and requests the text again.
 */
package com.kt.aielf.view.create

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityCreateDetailBinding
import com.kt.aielf.event.EventJianGeTextChange
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/aielf/CreateDetail")
class CreateDetailActivity:BaseActivity<ActivityCreateDetailBinding,CreateDetailViewModel>() {
    @JvmField
    var id:String="";
    @JvmField
    var content:String="";
    @JvmField
    var title:String="";
    @JvmField
    var isCreateVideo:Boolean = false;

    /**
     * Cleared by the scroll listener when the user scrolls up; set again only by recreate.
     */
    private var moveToBottom = true

    override fun createViewModel(): CreateDetailViewModel {
        return ViewModelProvider(this).get(CreateDetailViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_create_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return 4
    }

    override fun setUpView() {
        viewModel.isCreateVideo.set(isCreateVideo)
        viewModel.content = content
        viewModel.startChatConnect(id)
        mBinding.tvTitle.text=title
        viewModel.title = title
        mBinding.tvContent.text=content
        mBinding.ivBack.setOnClickListener { this.onBackPressed() }
        mBinding.tvRecreate.setOnClickListener {
            // Ignored while isChatResulting is true; otherwise scroll-following resumes and the
            // same content is sent again.
            if (!viewModel.isChatResulting) {
                moveToBottom = true
                viewModel.createText(content)
            }
        }

        mBinding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < oldScrollY) {
                //scrollY<oldScrollY,向下滑动了 停止滑动不再执行自动定位到底部
                moveToBottom = false
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jianGeTextChange(event: EventJianGeTextChange) {
        if (moveToBottom)
            mBinding.nsv.fullScroll(View.FOCUS_DOWN)
    }
}
