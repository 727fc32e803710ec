/*
 * Shows a list of hot create entries with pull-to-refresh. getData loads the list once at setup
 * and again on every pull, filling the adapter and ending the refresh. Tapping an entry opens the
 * "/aielf/Create" route with that item's refTitle and refId.
 */
package com.kt.aielf.view.main

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.kt.aielf.adapter.CreateHotListAdapter
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.databinding.FragmentCreateHotListBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.SpaceItemDecoration
import com.scwang.smart.refresh.header.ClassicsHeader

class CreateHotListFragment : BaseFragment<FragmentCreateHotListBinding, CreateHotListViewModel>() {

    private val mAdapter: CreateHotListAdapter by lazy { CreateHotListAdapter() }

    override fun getlayoutId(): Int {
        return R.layout.fragment_create_hot_list
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun createFragmentViewMode(): CreateHotListViewModel {
        return ViewModelProvider(this).get(CreateHotListViewModel::class.java)
    }

    override fun setUpView() {
        // The request is started before the adapter is attached; setList on the lazy adapter works
        // either way.
        getData()

        // A 16dp gap, converted to pixels, between rows.
        mBinding?.rv?.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(16f), false, 1))
        mBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        mBinding?.refreshLayout?.setOnRefreshListener { getData() }

        // The tapped item's title and id are passed to the Create page as "title" and "id".
        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            ARouter.getInstance().build("/aielf/Create")
                    .withString("title", item.refTitle)
                    .withString("id", item.refId)
                    .navigation()
        }

        mBinding?.rv?.adapter = mAdapter
    }

    private fun getData() {
        viewModel?.getCreateHotList {
            // null: the request failed, so the list stays and the refresh ends as failed.
            if (it != null) mAdapter.setList(it)
            // The success flag ends the refresh as passed or failed, so a failed pull still stops
            // the spinner.
            mBinding?.refreshLayout?.finishRefresh(it != null)
        }
    }
}
