/*
 * Shows one paged list of square entries for an id passed in through newInstance's arguments. The
 * first page loads on setup and on pull-to-refresh and replaces the adapter's list. Load-more
 * appends the next page and checks whether more pages remain by comparing the page's record count
 * with the view model's size. Tapping an item routes to a detail screen with that item's title and
 * id.
 */
package com.kt.aielf.view.main

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.kt.aielf.adapter.DrawSquareAdapter
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentDrawSquareListBinding
import com.scwang.smart.refresh.header.ClassicsHeader

class DrawSquareListFragment :
    BaseFragment<FragmentDrawSquareListBinding, DrawSquareListViewModel>() {

    private val id: String by lazy {
        // Missing arguments give an empty id, which is still passed to every request.
        arguments?.getString(ID) ?: ""
    }

    private val mAdapter: DrawSquareAdapter by lazy {
        DrawSquareAdapter()
    }

    override fun getlayoutId(): Int {
        return R.layout.fragment_draw_square_list
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): DrawSquareListViewModel? {
        return ViewModelProvider(this).get(DrawSquareListViewModel::class.java)
    }

    override fun setUpView() {
        getData()
        mBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        mBinding?.refreshLayout?.setOnRefreshListener {
            getData()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The flag is true here and false in getData, where the result replaces the list
            // instead of being appended.
            viewModel?.getCreateList(id, true) {
                if (it == null) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    return@getCreateList
                }
                mAdapter.addData(it.records)
                refreshData(it.records.size)
            }
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            ARouter.getInstance().build("/aielf/DrawSquareDetail")
                .withString("title", item.title)
                .withString("id", item.id)
                .navigation()
        }
        mBinding?.rv?.adapter = mAdapter
    }

    private fun getData() {
        viewModel?.getCreateList(id, false) {
            // null: the request failed, so the list stays and the refresh ends as failed.
            if (it != null) mAdapter.setList(it.records)
            mBinding?.refreshLayout?.finishRefresh(it != null)
        }
    }

    fun refreshData(size: Int) {
        // A page shorter than viewModel.size ends paging. With size 10, 7 records call loadMoreEnd
        // and 10 records call loadMoreComplete. A null viewModel gives a threshold of 0, so paging
        // never ends.
        if (size < (viewModel?.size ?: 0)) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    companion object {
        private const val ID = "id"
        /**
         * Stores the id under the same ID key that the lazy id property reads.
         */
        fun newInstance(id: String) = DrawSquareListFragment().apply {
            arguments = bundleOf(ID to id)
        }
    }

}
