package com.kt.aielf.view.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kt.aielf.R
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentDrawSquareBinding

/**
 * Square page of the draw tab: one DrawSquareListFragment per category (getAiType(3)), in a tab
 * strip over a pager. tv_to_draw asks the host to switch to the draw page.
 */
class DrawSquareFragment : BaseFragment<FragmentDrawSquareBinding, DrawSquareViewModel>() {

    val fragments: MutableList<Fragment> = ArrayList()
    private val titles = mutableListOf<String>()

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
            showCategoryTabs(requireContext(), mBinding?.indicator, mBinding?.viewpager, childFragmentManager, titles, fragments)
        }
    }

    interface OnDrawCallback {
        fun toDraw()
    }
}
