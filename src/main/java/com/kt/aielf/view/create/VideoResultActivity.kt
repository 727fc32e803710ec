/*
 * Shows a finished video with its title and plays it on a loop in an embedded Jzvd player. The
 * URL, title and fromType are filled in by the ARouter autowired injector. The URL and fromType
 * are copied into VideoResultViewModel for its save and share listeners. The shared player follows
 * the lifecycle: it is paused in onPause, resumed in onRestart and released in onDestroy.
 */
package com.kt.aielf.view.create

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModelProvider

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityVideoResultBinding
import com.kt.aielf.utils.JZMediaAliyun

class VideoResultActivity : BaseActivity<ActivityVideoResultBinding, VideoResultViewModel>(){

    /**
     * These defaults stay in place when the launching intent lacks a matching extra.
     */
    @Autowired
    @JvmField
    var videoUrl: String = ""  //视频地址

    @Autowired
    @JvmField
    var title: String = ""  //视频标题

    @Autowired
    @JvmField
    var fromType: Int = 0

    /**
     * Main-thread handler for the delayed start, kept as a field so onDestroy can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_video_result
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun createViewModel(): VideoResultViewModel {
        return ViewModelProvider(this).get(VideoResultViewModel::class.java)

    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        viewModel.videoUrl.set(videoUrl)
        mBinding.tvTitle.text = title

        val jzDataSource = JZDataSource(videoUrl, "")
        // Looping makes the player restart the clip each time it ends.
        jzDataSource.looping = true
        mBinding.video.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaAliyun::class.java)
        // Playback starts 1000 ms after setup instead of at once. If the screen closes first,
        // onDestroy removes this pending start.
        handler.postDelayed({
            mBinding.video.startVideoAfterPreloading()
        }, 1000)
        viewModel.fromType = fromType
    }

    override fun onRestart() {
        super.onRestart()
        // Resuming here rather than in onResume means playback restarts only on return from a
        // stopped state, not after a pause alone.
        Jzvd.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A start still pending is dropped, and the shared player is released so it keeps
        // neither running nor holding this screen.
        handler.removeCallbacksAndMessages(null)
        Jzvd.releaseAllVideos()
    }

}
