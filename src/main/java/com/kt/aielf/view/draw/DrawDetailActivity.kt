/*
 * Shows one generated drawing at full width. contentUrl and size come from the launching intent
 * through the route injector. setUpView sizes and places the image view from size, then gives
 * contentUrl to DrawDetailViewModel, whose save listener reads it back.
 */
package com.kt.aielf.view.draw

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.azhon.appupdate.util.DensityUtil
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityDrawDetailBinding
import com.kt.aielf.utils.getAspectRatio
import com.lxj.xpopup.util.XPopupUtils

class DrawDetailActivity : BaseActivity<ActivityDrawDetailBinding, DrawDetailViewModel>() {
    @JvmField var contentUrl: String = ""
    @JvmField var size: Int = 5
    override fun createViewModel(): DrawDetailViewModel =
        ViewModelProvider(this).get(DrawDetailViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.activity_draw_detail
    override fun getVariableId(): Int = 4

    override fun isRegisterEventBus(): Boolean = false

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The width is the app width minus 24dp, and the height is that width times
        // getAspectRatio(size). For example, an app 1080px wide at density 3 gives 1080 - 72 =
        // 1008px.
        mBinding.iv.layoutParams =
            FrameLayout.LayoutParams(
                XPopupUtils.getAppWidth(this) - DensityUtil.dip2px(
                    this,
                    24f
                ).toInt(),
                ((XPopupUtils.getAppWidth(this) - DensityUtil.dip2px(
                    this,
                    24f
                ).toInt()) * getAspectRatio(size)).toInt()
            )

        // This cast holds because a FrameLayout.LayoutParams was assigned just above. The params
        // are set again below so the margins take effect.
        val imageParams = mBinding.iv.layoutParams as FrameLayout.LayoutParams
        imageParams.topMargin = DensityUtil.dip2px(this,getTopMargin()).toInt()
        // The width is 24dp short of the app width, so a 12dp left margin leaves 12dp on each
        // side.
        imageParams.leftMargin = DensityUtil.dip2px(
            this,
            12f
        ).toInt()
        mBinding.iv.layoutParams = imageParams
        viewModel.image.set(contentUrl)
    }

    /**
     * Returns the top margin in dp by size: 2 gives 10, 3 gives 201, 6 gives 168, and any other
     * value, including the default 5, gives 72.
     */
    private fun getTopMargin() : Float {
        return when (size) {
            2 -> 10f
            3 -> 201f
            6 -> 168f
            else -> 72f
        }
    }
}
