/*
 * Shows server-supplied HTML text in a WebView and lets the user confirm or decline an action. The
 * view model loads the text when it is created, and its content LiveData drives loadData here,
 * which wraps the fragment in the same HTML shell WebActivity uses. Confirming calls the model's
 * cancel only when the checkbox is ticked; otherwise a toast prompts the user. Declining just
 * finishes the screen.
 */
package com.kt.aielf.view.writeOff

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityWriteOffDetailBinding

class WriteOffDetailActivity : BaseActivity<ActivityWriteOffDetailBinding, WriteOffDetailViewModel>() {
    var content = ""
    override fun createViewModel(): WriteOffDetailViewModel {
        return ViewModelProvider(this).get(
            WriteOffDetailViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_off_detail
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initViewObservable() {
        viewModel.content.observe(this,Observer{
            content=it
            loadData()
        })
    }

    override fun setUpView() {
        super.setUpView()
        // The toolbar arrow goes through onBackPressed, while the decline button calls finish
        // directly.
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.ivWriteOffYes.setOnClickListener {
            if(mBinding.checkbox.isChecked){
                viewModel.cancel()
            }else{
                ToastUtils.showShort("请勾选下方提示信息")
            }
        }
        mBinding.ivWriteOffNo.setOnClickListener { finish() }
    }
    private fun loadData() {
        if (!TextUtils.isEmpty(content)) {
            mBinding.webview.loadData(content, "text/html", "UTF-8")
            mBinding.webview
                .loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null)
        }
    }
    /**
     * Same template as WebActivity.getHtmlData: the fragment goes between a fixed head with
     * viewport and 13px text styles and the closing body and html tags.
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html lang=\"zh-CN\"><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:1px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:auto; width:100%; height:auto;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }
}
