/*
 * Displays either a remote page or a server-supplied HTML fragment in a WebView. The public fields
 * are filled from the launch extras. setUpView then configures the WebView, loads url, renders any
 * content already held and, when type is nonzero, asks WebViewModel for content. Each value that
 * model's LiveData emits overwrites content and is re-rendered through loadData, which wraps the
 * fragment in a fixed HTML shell. Back presses walk the WebView's history before leaving, and the
 * WebView is destroyed before the activity.
 */
package com.kt.aielf.view.webview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>() {
    /**
     * Zero means no server content is requested; any other value is sent as the request's type.
     */
    @JvmField
    var type = 0
    @JvmField
    var url = "https://www.baidu.com"
    @JvmField
    var title = ""
    @JvmField
    var content = ""

    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this).get(
            WebViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initViewObservable() {
        viewModel.content.observe(this, Observer { t ->
            content = t
            loadData()
        })
    }

    override fun setUpView() {
        super.setUpView()
        if (type != 0) {
            viewModel.getSupportDetail(type)
        }
        mBinding.webview.getSettings().setJavaScriptEnabled(true)
        mBinding.webview.setWebViewClient(object : WebViewClient() {
            // Only http and https links stay in this WebView; other schemes go to an outside app,
            // and a failure to open one is swallowed so the WebView never tries that link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url == null) {
                    return false
                }
                try {
                    // Non-web schemes are handed to other apps
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector leaves the choice of handler to the
                        // system's browsable matching.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                view.loadUrl(url)
                return true
            }
        })
        // An empty url skips the page load, leaving content as the only thing shown.
        if (!TextUtils.isEmpty(url))
            mBinding.webview.loadUrl(url)
        mBinding.title.text=title
        loadData()
        // Consuming every long press keeps the WebView's default long-press handling from running.
        mBinding.webview.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                return true
            }
        })
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
    private fun loadData() {
        if (!TextUtils.isEmpty(content)) {
            mBinding.webview.loadData(content, "text/html", "UTF-8")
            mBinding.webview
                .loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null)
        }
    }
    /**
     * For example, "<p>hi</p>" becomes the head string, then "<p>hi</p>", then "</body></html>",
     * so images scale to full width and text gets the 13px styling.
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html lang=\"zh-CN\"><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:1px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:auto; width:100%; height:auto;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * Only the back key is intercepted, and only while the WebView has history; otherwise the
     * default handling runs and can close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack();//返回上一页面
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun onDestroy() {
        mBinding.webview.destroy()
        super.onDestroy()
    }
}
