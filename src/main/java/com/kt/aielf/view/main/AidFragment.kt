package com.kt.aielf.view.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kt.aielf.R
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentAidBinding
import com.kt.aielf.event.EventUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Agents tab: one AidListFragment per agent category (getAiType(2)), in a tab strip over a pager.
 */
class AidFragment : BaseFragment<FragmentAidBinding, AidViewModel>() {

    val fragments: MutableList<Fragment> = ArrayList()
    private val titles = mutableListOf<String>()

    override fun getlayoutId(): Int {
        return R.layout.fragment_aid
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): AidViewModel {
        return ViewModelProvider(this).get(AidViewModel::class.java)
    }

    override fun setUpView() {
        // getAiType closes the loading dialog on every outcome.
        viewModel?.showLoadingDialog()
        viewModel?.getAiType { list ->
            list.forEach {
                titles.add(it.title)
                fragments.add(AidListFragment.newInstance(it.id))
            }
            showCategoryTabs(requireContext(), mBinding?.indicator, mBinding?.viewpager, childFragmentManager, titles, fragments)
        }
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
