/*
 * Shows one shared drawing, looked up by id, with a button to create a drawing like it. setUpView
 * sends the id to DrawSquareDetailViewModel.getCreateTag. The callback then sizes and places the
 * image from the returned aiDesign and loads the image with rounded corners. The confirm button
 * sends non-VIP users to the VIP page; for VIP users it calls createDraw, unless the click is too
 * soon after the last one. The title goes to both the header and the view model, which uses it in
 * its save event.
 */
package com.kt.aielf.view.draw

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.azhon.appupdate.util.DensityUtil
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityDrawSquareDetailBinding
import com.kt.aielf.utils.getAspectRatio
import com.kt.aielf.utils.isFastClick
import com.kt.aielf.utils.isVip
import com.kt.aielf.utils.setRoundUrl
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.analytics.MobclickAgent

class DrawSquareDetailActivity : BaseActivity<ActivityDrawSquareDetailBinding, DrawSquareDetailViewModel>() {
    @JvmField var id: String = ""
    @JvmField var title: String = ""
    override fun createViewModel(): DrawSquareDetailViewModel =
        ViewModelProvider(this).get(DrawSquareDetailViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.activity_draw_square_detail
    override fun getVariableId(): Int = 4

    override fun isRegisterEventBus(): Boolean = false

    override fun setUpView() {
        mBinding.title.text = title
        // The view model puts this title into its "saveImageSquare" event map.
        viewModel.title = title
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The callback runs only when the response code is 0, so a failed lookup leaves the image
        // view at its layout size.
        viewModel.getCreateTag(id) {
            // An empty aiDesign becomes "5", so Integer.parseInt always gets a number. 5 falls to
            // getTopMargin's else branch, which gives 10dp.
            if (TextUtils.isEmpty(it.aiDesign)) {
                it.aiDesign = "5"
            }
            // The width is the app width minus 24dp, and the height is that width times
            // getAspectRatio(aiDesign). The same 24dp is split as a 12dp left margin below, which
            // centres the image.
            mBinding.iv.layoutParams =
                FrameLayout.LayoutParams(
                    XPopupUtils.getAppWidth(this@DrawSquareDetailActivity) - DensityUtil.dip2px(
                        this@DrawSquareDetailActivity,
                        24f
                    ).toInt(),
                    ((XPopupUtils.getAppWidth(this@DrawSquareDetailActivity) - DensityUtil.dip2px(
                        this@DrawSquareDetailActivity,
                        24f
                    ).toInt()) * getAspectRatio(Integer.parseInt(it.aiDesign))).toInt()
                )

            // The cast is valid because a FrameLayout.LayoutParams was assigned just above.
            // Setting the params again afterwards applies the margins.
            val imageParams = mBinding.iv.layoutParams as FrameLayout.LayoutParams

            imageParams.topMargin = DensityUtil.dip2px(this@DrawSquareDetailActivity,getTopMargin(Integer.parseInt(it.aiDesign))).toInt()
            imageParams.leftMargin =
                DensityUtil.dip2px(
                    this@DrawSquareDetailActivity,
                    12f
                ).toInt()
            mBinding.iv.layoutParams = imageParams
            // Loads the returned image URL into the view with an 8f corner radius.
            setRoundUrl(mBinding.iv, it.image, 8f)
        }

        mBinding.tvConfirm.setOnClickListener {
            // Non-VIP users go to the VIP route and are counted. The early return means createDraw
            // is never called for them.
            if (!isVip) {
                ARouter.getInstance().build("/aielf/NewVip").navigation()
                MobclickAgent.onEvent(this@DrawSquareDetailActivity, "drawSameToNewVip")
                return@setOnClickListener
            }
            // Calls that isFastClick reports as too soon are dropped, so quick repeat taps do not
            // send more than one createDraw request.
            if (!isFastClick()) {
                viewModel.createDraw(id)
                val map = HashMap<String, Any>()
                map.put("title", title)
                MobclickAgent.onEventObject(this@DrawSquareDetailActivity, "drawSame", map)  // 作画同款
            }
        }
    }

    /**
     * The dp values here differ from DrawDetailActivity: 1 gives 72, 3 gives 144, 6 gives 109, and
     * anything else gives 10.
     */
    private fun getTopMargin(size: Int): Float {
        return when (size) {
            1 -> 72f
            3 -> 144f
            6 -> 109f
            else -> 10f
        }
    }
}
