/*
 * Backs the video result screen with two click listeners that download the video at videoUrl.
 * saveVideo stores a new copy in the app's external Movies folder and asks the gallery to pick it
 * up. shareVideo downloads to one fixed file in internal storage and opens the system share
 * chooser through a FileProvider URI. Both listeners share the isDownload flag, so while either
 * download runs, a tap on either button only shows a toast. The flag is set before a download is
 * queued and cleared on success or failure.
 */
package com.kt.aielf.view.create

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.kt.aielf.R
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.utils.refreshSystemPic

import java.io.File

class VideoResultViewModel : ActivityViewModel() {


    /**
     * A plain flag rather than an observable one, so no binding refreshes when it changes.
     */
    var isDownload = false

    /**
     * Set by VideoResultActivity from its intent. A null or empty value makes both listeners
     * return before any download starts.
     */
    val videoUrl = ObservableField("")

    var fromType = 0

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * 保存视频到相册
     */
    val saveVideo = View.OnClickListener {
        if(isDownload){
            ToastUtils.showShort("正在下载中")
            return@OnClickListener
        }
        val fileUrl = videoUrl.get()
        if(fileUrl == null || fileUrl == "") return@OnClickListener
        // Set before the download is queued, so a quick second tap is rejected by the check above.
        isDownload = true
        val mDownload = DownloadService.getDownloadManager(context.applicationContext)
        // Named from System.currentTimeMillis(), so each save gets its own file instead of reusing
        // an earlier one.
        val localVideo: File = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "${System.currentTimeMillis()}.mp4")

        var mDownloadInfo : DownloadInfo?  = DownloadInfo.Builder().setUrl(fileUrl).setPath(localVideo.absolutePath).build()

        //Add listen
        mDownloadInfo?.downloadListener = object : DownloadListener {
            override fun onStart() {
                LogUtils.eTag("mDownload", "Prepare downloading")
            }

            override fun onWaited() {
                LogUtils.eTag("mDownload", "Waiting")
            }

            override fun onPaused() {
                LogUtils.eTag("mDownload", "Paused")
            }

            override fun onDownloading(progress: Long, size: Long) {

                LogUtils.eTag("mDownload", "progress:$progress")
            }

            override fun onRemoved() {
                LogUtils.eTag("mDownload", "onRemoved")
                //Set to null
                mDownloadInfo = null
            }

            override fun onDownloadSuccess() {
                LogUtils.eTag("mDownload", "Download success")
                // Cleared before the toast and gallery refresh, which allows a new save or share
                // as soon as the file is written.
                isDownload = false
                ToastUtils.showShort("保存成功")
                //通知相册更新
                refreshSystemPic(context, localVideo, "video/mp4")
            }

            override fun onDownloadFailed(e: DownloadException) {
                isDownload = false
                // Clearing the flag on failure lets the user simply tap again to retry.
                ToastUtils.showShort("下载失败")
                LogUtils.eTag("mDownload", "Download fail:" + e.message)
            }
        }

        //Start download
        mDownload.download(mDownloadInfo)
    }

    /**
     * 分享视频
     */
    val shareVideo = View.OnClickListener {
        if(isDownload){
            ToastUtils.showShort("正在生成")
            return@OnClickListener
        }
        val fileUrl = videoUrl.get()
        if(fileUrl == null || fileUrl == "") return@OnClickListener
        isDownload = true

        //下载到应用内部
        val mDownload = DownloadService.getDownloadManager(context.applicationContext)
        // The name is built only from the app name, so every share targets the same path in
        // internal storage.
        val localVideo: File = File(context.filesDir, "${context.getString(R.string.app_name)}-视频.mp4")
        var mDownloadInfo : DownloadInfo?  = DownloadInfo.Builder().setUrl(fileUrl).setPath(localVideo.absolutePath).build()
        //Add listen
        mDownloadInfo?.downloadListener = object : DownloadListener {
            override fun onStart() {
                LogUtils.eTag("mDownload", "Prepare downloading")
            }

            override fun onWaited() {
                LogUtils.eTag("mDownload", "Waiting")
            }

            override fun onPaused() {
                LogUtils.eTag("mDownload", "Paused")
            }

            override fun onDownloading(progress: Long, size: Long) {

                LogUtils.eTag("mDownload", "progress:$progress")
            }

            override fun onRemoved() {
                LogUtils.eTag("mDownload", "onRemoved")
                //Set to null
                mDownloadInfo = null
            }

            override fun onDownloadSuccess() {
                LogUtils.eTag("mDownload", "Download success")
                isDownload = false
                //跳转到系统的分享
                val contentUri: Uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".fileprovider", localVideo)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                // EXTRA_STREAM carries the content URI, so the receiving app reads the file
                // through the provider instead of a raw file path.
                intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                // createChooser shows the app picker on every share instead of sending straight to
                // a remembered default.
                context.startActivity(Intent.createChooser(intent, "分享视频"))
            }

            override fun onDownloadFailed(e: DownloadException) {
                isDownload = false
                // This failure toast is worded differently from saveVideo's, though both reset the
                // same flag.
                ToastUtils.showShort("生成失败")
                LogUtils.eTag("mDownload", "Download fail:" + e.message)
            }
        }

        //Start download
        mDownload.download(mDownloadInfo)
    }
}
