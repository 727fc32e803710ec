/*
 * Shows an update prompt that is 80% of the screen wide and filled from the intent's url, comment
 * and versionName extras. Confirm starts an APK download through DownloadManager when the url
 * begins with "http"; otherwise it shows a toast and closes. The listener shows download progress
 * on the button, closes the screen when the file is done, and restores the button text on cancel
 * or error.
 */
package com.kt.aielf.view.update

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.aielf.R
import java.io.File

class UpdateActivity : AppCompatActivity() {

    private var tvMsg: TextView? = null
    private var tvVersion: TextView? = null
    private var tvConfirm: TextView? = null
    var url: String? = ""
    var comment: String? = ""
    private var versionName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        // On a 1080 px wide screen this gives 864 px, and the height follows the content.
        window.setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        findView()
        setDataAndListener()
    }

    private fun findView() {
        tvMsg = findViewById(R.id.tv_content)
        tvVersion = findViewById(R.id.tv_version)
        tvConfirm = findViewById(R.id.tv_confirm)
    }

    private fun setDataAndListener() {
        url = intent.getStringExtra("url")
        comment = intent.getStringExtra("comment")
        versionName = intent.getStringExtra("versionName")

        tvMsg?.text = comment
        tvMsg?.movementMethod = ScrollingMovementMethod.getInstance()

        tvVersion?.text = "发现新版本$versionName"

        tvConfirm?.setOnClickListener {
            // The local copy lets Kotlin smart-cast the mutable property for the null and prefix
            // checks.
            val url = url
            if (url != null && url.startsWith("http")) {
                startUpdate()
            } else {
                ToastUtils.showShort("下载链接有误")
                finish()
            }
        }
    }

    private fun startUpdate() {
        val manager = DownloadManager.Builder(this).run {
            apkUrl(url ?: "")
            apkName("playlet.apk")
            smallIcon(R.mipmap.ic_launcher)
            apkVersionName(versionName ?: "")
            apkDescription(comment ?: "")
            onDownloadListener(listenerAdapter)
            build()
        }
        manager.download()
    }

    /**
     * Left empty so the back key does not close the prompt. It closes only through finish, after a
     * bad link or a finished download.
     */
    override fun onBackPressed() {}

    /**
     * This is a property initialized with the activity, so it already exists when startUpdate
     * passes it to the builder.
     */
    private val listenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            // Progress is a share of max: 512 of 2048 gives 25.0, which is shown as 25%.
            val curr = (progress / max.toDouble()) * 100.0
            tvConfirm?.text = "下载中...${curr.toInt()}%"
        }

        override fun done(apk: File) {
            finish()
        }

        override fun cancel() {
            tvConfirm?.text = "即刻升级"
        }

        override fun error(e: Throwable) {
            tvConfirm?.text = "即刻升级"
        }
    }
}
