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
import com.kt.aielf.databinding.FragmentCreateBinding
import com.kt.aielf.event.EventUserInfo
import com.kt.aielf.utils.DensityUtil
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Create tab: the hot templates first ("热门"), then one CreateListFragment per template category
 * (getAiType(1)), in a tab strip over a pager.
 */
class CreateFragment : BaseFragment<FragmentCreateBinding, CreateViewModel>() {

    val fragments: MutableList<Fragment> = ArrayList()
    private val titles = mutableListOf<String>()
    private val mFragmentContainerHelper = FragmentContainerHelper()

    override fun getlayoutId(): Int {
        return R.layout.fragment_create
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): CreateViewModel {
        return ViewModelProvider(this).get(CreateViewModel::class.java)
    }

    override fun setUpView() {
        // getAiType closes the loading dialog on every outcome.
        viewModel?.showLoadingDialog()
        viewModel?.getAiType { list ->
            titles.add("热门")
            fragments.add(CreateHotListFragment())
            list.forEach {
                titles.add(it.title)
                fragments.add(CreateListFragment.newInstance(it.id))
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

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The flags were read from SP when the view model was created; later account info updates
     * them here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: EventUserInfo) {
        viewModel?.isVip?.set(event.userInfo.vipEnabled)
        viewModel?.isLongVip?.set(event.userInfo.vipInfo?.let { it.state == 1 } ?: false)
    }
}
