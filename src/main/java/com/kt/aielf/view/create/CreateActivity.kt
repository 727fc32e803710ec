/*
 * Builds a fill-in form from the tags the view model loads for the routed id and lets the user
 * complete it. On confirm it checks the VIP status or remaining free uses, then empty fields, then
 * the word-count range, and only then routes to the detail screen with all answers joined into one
 * string. The adapter's change callback runs refresh, which recomputes num and the view model's
 * isOk flag. The confirm handler reads both, so they are only current if refresh has run after the
 * latest edit.
 */
package com.kt.aielf.view.create

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.kt.aielf.R
import com.kt.aielf.adapter.CreateAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityCreateBinding
import com.kt.aielf.dialog.CreateEmptyDialog
import com.kt.aielf.utils.BasicUtils
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.utils.getIsVip
import com.kt.aielf.widget.decotation.DivItemDecoration
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

@Route(path = "/aielf/Create")
class CreateActivity:BaseActivity<ActivityCreateBinding,CreateViewModel>() {
    @JvmField
    var id:String="";

    @JvmField
    var title:String="";

    /**
     * Set only by refresh from the word-count item; it stays 0 until a value is parsed, so until
     * then the confirm range check rejects it.
     */
    var num:Int = 0;//字数
    /**
     * Set true by the confirm handler when any item's paramValue contains 字数; only then is num
     * range-checked.
     */
    var hasNum:Boolean = false;//是否有字数

    /**
     * Every change reported by an item re-runs refresh.
     */
    private val mAdapter: CreateAdapter by lazy { CreateAdapter {
        refresh()
    } }

    override fun createViewModel(): CreateViewModel {
        return ViewModelProvider(this).get(CreateViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_create
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return 4
    }

    override fun setUpView() {
        mBinding.title.text=title
        mBinding.ivBack.setOnClickListener { this.onBackPressed() }
        // Items of type 0 with a non-empty valueValues list start with their first value as
        // content, so they never count as empty.
        viewModel.getCreateTag(id){
            for (item in it.skuList){
                if (item.type==0 && !BasicUtils.isEmpty(item.valueValues)){
                    item.content = item.valueValues[0]
                }
            }
            mAdapter.setList(it.skuList)
        }
        mBinding.rv.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(22f), false, true))
        mBinding.rv.adapter = mAdapter
        mBinding.tvConfirm.setOnClickListener{
            // A non-VIP user with zero free uses left goes to the VIP page, and no other check
            // runs.
            if (!getIsVip() && viewModel.freeTimes==0){
                ARouter.getInstance().build("/aielf/NewVip").navigation()
                MobclickAgent.onEvent(this,"createToVip1");
                return@setOnClickListener
            }
            var params = ""
            var emptyStr = ""
            for (item in mAdapter.data) {
                if (TextUtils.isEmpty(item.content)) {
                    // Example: empty items Topic and Style give "Topic、Style、", and the trailing
                    // separator is cut below to "Topic、Style".
                    emptyStr = emptyStr + item.paramValue + "、"
                }
                if (item.paramValue.contains("字数")) {
                    hasNum = true
                }
            }
            if (emptyStr != "") {
                emptyStr = emptyStr.substring(0, emptyStr.length - 1)
                XPopup.Builder(this)
                    .asCustom(CreateEmptyDialog(this, emptyStr))
                    .show()
                return@setOnClickListener
            }
            // num is whatever refresh last parsed; 0 or anything above 5000 stops the click with a
            // toast.
            if (hasNum) {
                if (num <= 0) {
                    ToastUtils.showShort("字数不得小于0")
                    return@setOnClickListener
                } else if (num > 5000) {
                    ToastUtils.showShort("字数不得大于5000")
                    return@setOnClickListener
                }
            }

            // If refresh left isOk false, the click ends here silently. Example: Topic=cats and
            // 字数=300 produce " Topic: cats; 字数: 300;".
            if (viewModel.isOk.get()) {
                for (item in mAdapter.data) {
                    Log.e("refresh()", item.paramValue + ": " + item.content)
                    params = params + " " + item.paramValue + ": " + item.content + ";"
                }
                ARouter.getInstance().build("/aielf/CreateDetail")
                    .withString("id", id)
                    .withString("content", params)
                    .withString("title", title)
                    .withBoolean("isCreateVideo", viewModel.isCreateVideo.get())
                    .navigation()
            }
        }
        mBinding.tvConfirm1.setOnClickListener{
            // Runs the same checks and navigation as the confirm button, then logs its own event.
            mBinding.tvConfirm.performClick()
            MobclickAgent.onEvent(this,"createVideo1");
        }

        val map = HashMap<String, Any>()
        map["title"] = title
        MobclickAgent.onEventObject(this, "aiCreate", map)
    }

    /**
     * Any empty content or a word count outside 1..5000 makes isOk false; the last word-count item
     * parsed also sets num.
     */
    private fun refresh() {
        var isOk = true;
        for (item in mAdapter.data) {
            Log.e("refresh()", item.paramValue + ": " + item.content)
            if (TextUtils.isEmpty(item.content)) {
                isOk = false
            } else if (item.paramValue.contains("字数")) {
                num = Integer.parseInt(item.content)
                if (num <= 0 || num > 5000)
                    isOk = false;
            }
        }
        viewModel.isOk.set(isOk)
    }
}
