/*
 * Shows a paged list of items for one category id, loaded through CreateListViewModel. The first
 * load and pull-to-refresh both go through getData, which replaces the whole list. Scrolling to
 * the end appends the next page, and refreshData then decides whether more pages remain. Tapping
 * an item routes to /aielf/Create with that item's title and id.
 */
package com.kt.aielf.view.main

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.kt.aielf.adapter.CreateListAdapter
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentCreateListBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.SpaceItemDecoration
import com.scwang.smart.refresh.header.ClassicsHeader

class CreateListFragment : BaseFragment<FragmentCreateListBinding, CreateListViewModel>() {
    companion object {
        private const val ID = "id"
        fun newInstance(id: String) = CreateListFragment().apply {
            arguments = bundleOf(ID to id)
        }
    }

    /**
     * Falls back to an empty string when there are no arguments or the key is absent, so requests
     * are still sent with that catId.
     */
    private val id: String by lazy {
        arguments?.getString(ID) ?: ""
    }

    private val mAdapter: CreateListAdapter by lazy {
        CreateListAdapter()
    }

    override fun getlayoutId(): Int = R.layout.fragment_create_list

    override fun createFragmentViewMode(): CreateListViewModel =
        ViewModelProvider(this).get(CreateListViewModel::class.java)

    override fun setUpView() {
        getData()
        mBinding?.rv?.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(16f), false, 1))
        mBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        mBinding?.refreshLayout?.setOnRefreshListener {
            getData()
        }

        // The view model has already advanced its page counter before the request. On null it puts
        // the counter back, so after loadMoreFail a retry asks for the same page again.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel?.getCreateList(id, true) {
                if (it == null) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    return@getCreateList
                }
                mAdapter.addData(it.records)
                refreshData(it.records.size)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/aielf/Create")
                .withString("title", mAdapter.getItem(position).title)
                .withString("id", mAdapter.getItem(position).id)
                .navigation()
        }
        mBinding?.rv?.adapter = mAdapter
    }

    private fun getData() {
        // Passing false resets the view model's counter to page 1, and setList replaces everything
        // shown. The refresh header is finished only from this callback, as failed when it gets
        // null.
        viewModel?.getCreateList(id, false) {
            if (it != null) mAdapter.setList(it.records)
            mBinding?.refreshLayout?.finishRefresh(it != null)
        }
    }

    /**
     * Compares the size of the page just appended with the requested page size. For example, 7
     * records against a size of 10 marks the end with no more loading, while exactly 10 leaves
     * load-more enabled.
     */
    private fun refreshData(count: Int) {
        if (count < (viewModel?.size ?: 0)) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun getVeriableId(): Int = 4
}
