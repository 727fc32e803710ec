/*
 * Hosts two pages in a ViewPager, the square page at index 0 and the create page at index 1. Pages
 * switch through two tag views or through the square page's callback. A page-change listener
 * recolors the tags so the selected one shows dark text on white and the other grey on light grey.
 * The fragment also receives user-info events on the main thread and copies the VIP flags into its
 * view model.
 */
package com.kt.aielf.view.main

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.kt.aielf.R
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.base.BaseFragmentAdapter
import com.kt.aielf.event.EventUserInfo
import com.kt.aielf.databinding.FragmentDrawBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawFragment : BaseFragment<FragmentDrawBinding, DrawViewModel>() {

    /**
     * Order matters: index 0 must stay the square page and index 1 the create page, matching
     * tvTag0/tvTag1 and setTagText.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    override fun getlayoutId(): Int {
        return R.layout.fragment_draw
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): DrawViewModel? {
        return ViewModelProvider(this).get(DrawViewModel::class.java)
    }

    override fun setUpView() {
        val drawSquareFragment = DrawSquareFragment()
        drawSquareFragment.setDrawCallback(object : DrawSquareFragment.OnDrawCallback {
            override fun toDraw() {
                // Moving to page 1 this way also fires onPageSelected, so the tags recolor without
                // a separate call.
                mBinding?.viewpager?.setCurrentItem(1)
            }

        })
        fragments.add(drawSquareFragment)
        fragments.add(DrawCreateFragment())
        // childFragmentManager nests the two pages under this fragment's lifecycle.
        mBinding?.viewpager?.adapter = BaseFragmentAdapter(childFragmentManager, fragments)
        mBinding?.tvTag0?.setOnClickListener {
            mBinding?.viewpager?.currentItem = 0
            // The keyboard is hidden only when switching to page 0; tapping tvTag1 leaves it as
            // is.
            KeyboardUtils.hideSoftInput(activity)
        }
        mBinding?.tvTag1?.setOnClickListener {
            mBinding?.viewpager?.currentItem = 1
        }
        mBinding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only selection drives the tag styling, so the scroll callbacks stay empty.
                setTagText(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * For position 1, tvTag0 gets #999999 text on #F3F4F6 while tvTag1 gets #333333 on #ffffff.
     * Any position other than 0 or 1 greys both tags.
     */
    fun setTagText(position: Int) {
        mBinding?.tvTag0?.setTextColor(
            Color.parseColor(
                if (position == 0) {
                    "#333333"
                } else {
                    "#999999"
                }
            )
        )
        mBinding?.tvTag1?.setTextColor(
            Color.parseColor(
                if (position == 1) {
                    "#333333"
                } else {
                    "#999999"
                }
            )
        )
        mBinding?.tvTag0?.setSolid(
            Color.parseColor(
                if (position == 0) {
                    "#ffffff"
                } else {
                    "#F3F4F6"
                }
            )
        )
        mBinding?.tvTag1?.setSolid(
            Color.parseColor(
                if (position == 1) {
                    "#ffffff"
                } else {
                    "#F3F4F6"
                }
            )
        )
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true opts this fragment into EventBus delivery for userInfoEvent.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: EventUserInfo) {
        viewModel?.isVip?.set(event.userInfo.vipEnabled)
        // isLongVip is true only when vipInfo exists and its state is 1; a null vipInfo sets it to
        // false.
        viewModel?.isLongVip?.set(event.userInfo.vipInfo?.let { it.state == 1 } ?: false)
    }

}
