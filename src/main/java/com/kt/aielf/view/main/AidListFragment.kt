/*
 * Shows a paged list for the category id passed in through its arguments, with data fetched by
 * AidListViewModel.getCreateList. The first page is loaded on setup and again on each
 * pull-to-refresh, and later pages are loaded when the adapter asks for more. The length of each
 * returned page, compared with the view model's size, decides whether more can be loaded. Tapping
 * a row routes to "/aielf/Aid" and passes that item's fields along.
 */
package com.kt.aielf.view.main

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.kt.aielf.adapter.AidListAdapter
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentAidListBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.SpaceItemDecoration
import com.scwang.smart.refresh.header.ClassicsHeader

class AidListFragment : BaseFragment<FragmentAidListBinding, AidListViewModel>() {

    private val id by lazy { arguments?.getString(ID) ?: "" }

    companion object {
        private const val ID = "id"

        /**
         * The id is stored in the arguments bundle, which the framework keeps when it recreates
         * the fragment, and the lazy id field reads it back on first use.
         */
        fun newInstance(id: String): AidListFragment {
            return AidListFragment().apply {
                arguments = bundleOf(ID to id)
            }
        }
    }

    private val mAdapter by lazy { AidListAdapter() }
    override fun getlayoutId()
            : Int {
        return R.layout.fragment_aid_list
    }

    override fun createFragmentViewMode(): AidListViewModel {
        return ViewModelProvider(this).get(AidListViewModel::class.java)
    }

    override fun setUpView() {
        getData()
        mBinding?.rv?.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil.dip2px(12F), false, 0
            )
        )
        mBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        mBinding?.refreshLayout?.setOnRefreshListener {
            getData()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing true moves the view model on to the next page. A null result means the
            // request failed; the view model has already put the page back, so loadMoreFail lets
            // the user retry that same page.
            viewModel?.getCreateList(id, true) {
                if (it == null) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    return@getCreateList
                }
                mAdapter.addData(it.records)
                refreshData(it.records.size)
            }
        }
        // Each field of the tapped item goes along as a route extra, with the item's image sent
        // under the key "headUrl".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            ARouter.getInstance().build("/aielf/Aid")
                .withString("title", item.title)
                .withString("summary", item.summary)
                .withString("id", item.id)
                .withString("headUrl", item.image)
                .navigation()
        }
        mBinding?.rv?.adapter = mAdapter
    }

    private fun getData() {
        viewModel?.getCreateList(id, false) {
            // A first-page load replaces the whole list, so pull-to-refresh drops every page
            // appended by load more. A failed load keeps the list and ends the refresh as failed.
            if (it != null) mAdapter.setList(it.records)
            mBinding?.refreshLayout?.finishRefresh(it != null)
        }
    }

    /**
     * With size 10, a page of 7 records calls loadMoreEnd(true) and a page of 10 calls
     * loadMoreComplete. When viewModel is null the threshold is 0, so loading is never ended here.
     */
    internal fun refreshData(size: Int) {
        // A page shorter than the page size means there is nothing more to load
        if (size < viewModel?.size ?: 0) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun getVeriableId(): Int {
        return 4
    }
}
