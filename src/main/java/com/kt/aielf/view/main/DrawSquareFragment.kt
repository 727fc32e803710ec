package com.kt.aielf.view.main

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.kt.aielf.R
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.base.BaseFragmentAdapter
import com.kt.aielf.databinding.FragmentDrawSquareBinding
import com.kt.aielf.utils.DensityUtil
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Square page of the draw tab: one DrawSquareListFragment per category (getAiType(3)), in a tab
 * strip over a pager. tv_to_draw asks the host to switch to the draw page.
 */
class DrawSquareFragment : BaseFragment<FragmentDrawSquareBinding, DrawSquareViewModel>() {

    val fragments: MutableList<Fragment> = ArrayList()
    private val titles = mutableListOf<String>()
    private val mFragmentContainerHelper = FragmentContainerHelper()

    override fun getlayoutId(): Int {
        return R.layout.fragment_draw_square
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): DrawSquareViewModel {
        return ViewModelProvider(this).get(DrawSquareViewModel::class.java)
    }

    private var drawCallback: OnDrawCallback? = null

    fun setDrawCallback(callback: OnDrawCallback) {
        drawCallback = callback
    }

    override fun setUpView() {
        mBinding?.tvToDraw?.setOnClickListener {
            drawCallback?.toDraw()
        }
        // getAiType closes the loading dialog on every outcome.
        viewModel?.showLoadingDialog()
        viewModel?.getAiType { list ->
            list.forEach {
                titles.add(it.title)
                fragments.add(DrawSquareListFragment.newInstance(it.id))
            }
            initTabs()
        }
    }

    private fun initTabs() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val textView = TextView(context)
                textView.text = titles[index]
                textView.textSize = 15f
                textView.gravity = Gravity.CENTER
                textView.setPadding(DensityUtil.dip2px(14f), 0, DensityUtil.dip2px(14f), 0)
                titleView.contentView = textView
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.setTextColor(Color.parseColor("#00B1FF"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.setTextColor(Color.parseColor("#666666"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                titleView.setOnClickListener {
                    mBinding?.viewpager?.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding?.indicator?.navigator = commonNavigator
        mBinding?.indicator?.let { mFragmentContainerHelper.attachMagicIndicator(it) }
        mBinding?.viewpager?.adapter = BaseFragmentAdapter(childFragmentManager, fragments)
        // Swipes and tab taps both end here, so the strip always follows the pager.
        mBinding?.viewpager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mFragmentContainerHelper.handlePageSelected(position)
            }
        })
        mFragmentContainerHelper.handlePageSelected(0)
    }

    interface OnDrawCallback {
        fun toDraw()
    }
}
