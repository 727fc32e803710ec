/*
 * Hosts the four bottom tabs. setUpView fills the title list, builds the bottom navigator through
 * initIndicator, then selects the first tab in both the view model and FragmentContainerHelper. A
 * tab click moves the helper's selection, asks the view model to switch pages by title and toggles
 * a divider. While the soft keyboard is open the bottom bar is hidden and EventToBottom is posted.
 * A VIP-success event reloads user info, and back presses are timed so that a second press within
 * a second finishes the activity.
 */
package com.kt.aielf.view.main

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.kt.aielf.R
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityMainBinding
import com.kt.aielf.event.EventOpenVipSuccess
import com.kt.aielf.event.EventToBottom
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * These titles drive the count, the label text, the icon choice by exact string match and the
     * key passed to switchPages. Renaming a title means updating every when branch and the divider
     * check.
     */
    val indicatorTitle = mutableListOf<String>()
    /**
     * Holds the selected index and forwards changes to the attached indicator, which calls
     * onSelected and onDeselected on the title views.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    override fun getVariableId(): Int = 4

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(
            MainViewModel::class.java
        )
    }

    override fun setUpView() {
        KeyboardUtils.fixAndroidBug5497(this)
        // The callback receives the keyboard height. A non-zero height means the keyboard is open,
        // so EventToBottom is posted and the bar is hidden. A height of zero shows the bar again.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it != 0) {
                EventBus.getDefault().post(EventToBottom())
            }
            mBinding.bottomIndicator.visibility = if (it == 0) View.VISIBLE else View.GONE
        }


        indicatorTitle.add("AI聊天")
        indicatorTitle.add("AI创作")
        indicatorTitle.add("AI绘画")
        indicatorTitle.add("智能体")
        // Titles are added first so the navigator built here sees all four entries.
        initIndicator()
        // Selecting the first tab takes the same two calls a click makes, one for the page and one
        // for the highlight. Unlike a click, this leaves vDivide at its layout default.
        viewModel.switchPages(indicatorTitle[0])
        mFragmentContainerHelper.handlePageSelected(0)

    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = indicatorTitle.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The icon and text views are captured by the listener below, so a selection
                // change restyles only this title.
                val rootView = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
                val imageView = rootView.findViewById<ImageView>(R.id.title_img)!!
                val tvModelTitle = rootView.findViewById<TextView>(R.id.title_text)!!
                tvModelTitle.text = indicatorTitle[index]
                commonPagerTitleView.contentView = rootView
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // A selected title turns #00B1FF and gets its selected icon. A title matched
                    // by no branch still changes color, but its icon stays as it was.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvModelTitle.setTextColor(Color.parseColor("#00B1FF"))
                        when(indicatorTitle[index]) {
                            "AI聊天" -> {
                                imageView.setImageResource(R.mipmap.ic_chat_select)
                            }
                            "AI创作" -> {
                                imageView.setImageResource(R.mipmap.ic_create_select)
                            }
                            "AI绘画" -> {
                                imageView.setImageResource(R.mipmap.ic_draw_select)
                            }
                            "智能体" -> {
                                imageView.setImageResource(R.mipmap.ic_aid_select)
                            }
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvModelTitle.setTextColor(Color.parseColor("#666666"))
                        when(indicatorTitle[index]) {
                            "AI聊天" -> {
                                imageView.setImageResource(R.mipmap.ic_chat_unselect)
                            }
                            "AI创作" -> {
                                imageView.setImageResource(R.mipmap.ic_create_unselect)
                            }
                            "AI绘画" -> {
                                imageView.setImageResource(R.mipmap.ic_draw_unselect)
                            }
                            "智能体" -> {
                                imageView.setImageResource(R.mipmap.ic_aid_unselect)
                            }
                        }
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                }

                // For example, the second and fourth titles show the divider, while the first and
                // third hide it.
                commonPagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    viewModel.switchPages(indicatorTitle[index])
                    mBinding.vDivide.visibility = if (indicatorTitle[index] != "AI聊天" && indicatorTitle[index] != "AI绘画") View.VISIBLE else View.GONE
                }
                return commonPagerTitleView
            }

            // No indicator is drawn; selection shows only through title color and icon.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

        }
        mBinding.bottomIndicator.navigator = commonNavigator
        // Attaching lets handlePageSelected trigger the title views' selection callbacks.
        mFragmentContainerHelper.attachMagicIndicator(mBinding.bottomIndicator)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVipSuccessEvent(event: EventOpenVipSuccess) {
        viewModel.getUserInfo()
    }

    // Press back twice within a second to exit; otherwise show a hint
    var mBackPressedTime: Long by Delegates.observable(0L) { _, old, new ->
        when(new - old) {
            in 1..1000 -> finish()
            in 1001..Long.MAX_VALUE -> ToastUtils.showLong("再按一次返回就退出")
        }
    }
    /**
     * Each press stores the current time, and the delegate compares it with the previous press.
     * For example, presses at 5000 ms and 5600 ms give a gap of 600, so the activity finishes. A
     * first press, measured from 0, gives a huge gap and only shows the hint. A gap of 0 matches
     * neither range and does nothing.
     */
    override fun onBackPressed() {
        mBackPressedTime = System.currentTimeMillis()
    }
}
