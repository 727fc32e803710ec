/*
 * Wires a MagicIndicator to a ViewPager through a FragmentContainerHelper. The CommonNavigator
 * builds one text title per entry in titles, a tap on a title moves the pager, and the pager's
 * page callback tells the helper, which moves the strip. Index i of titles names page i of
 * fragments, so both lists are built in the same order.
 */
package com.kt.aielf.view.main

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.kt.aielf.base.BaseFragmentAdapter
import com.kt.aielf.utils.DensityUtil
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The category tab strip of the agents, create and draw-square tabs: one title per page, the
 * selected one in #00B1FF, over a pager of the given fragments.
 */
fun showCategoryTabs(
    context: Context,
    indicator: MagicIndicator?,
    viewpager: ViewPager?,
    fragmentManager: FragmentManager,
    titles: List<String>,
    fragments: MutableList<Fragment>
) {
    val fragmentContainerHelper = FragmentContainerHelper()
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The tab count comes from titles, while the pager's page count comes from fragments.
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val textView = TextView(context)
            // The navigator asks for indices 0 to getCount() - 1, so index stays inside titles.
            textView.text = titles[index]
            textView.textSize = 15f
            textView.gravity = Gravity.CENTER
            // 14 dp on each side; at density 3 that is 14 * 3 + 0.5 = 42.5, truncated to 42 px.
            textView.setPadding(DensityUtil.dip2px(14f), 0, DensityUtil.dip2px(14f), 0)
            titleView.contentView = textView
            titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // Colours change only on select and deselect; onLeave and onEnter are empty,
                    // so there is no gradual fade during a swipe.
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
                // With a null pager the tap does nothing.
                viewpager?.currentItem = index
            }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // No indicator line is drawn; the selection shows by text colour only.
            return null
        }
    }
    indicator?.navigator = commonNavigator
    // The helper forwards page selections to every indicator attached to it.
    indicator?.let { fragmentContainerHelper.attachMagicIndicator(it) }
    viewpager?.adapter = BaseFragmentAdapter(fragmentManager, fragments)
    // Swipes and tab taps both end here, so the strip always follows the pager.
    viewpager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            fragmentContainerHelper.handlePageSelected(position)
        }
    })
    // Marks the first tab as selected at start, since ViewPager does not call onPageSelected for
    // its initial page.
    fragmentContainerHelper.handlePageSelected(0)
}
