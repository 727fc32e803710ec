/*
 * Shows suggestions page by page: initData asks the view model for the first page, and the
 * adapter's load-more listener asks for each next page. Both answers go through refreshData, which
 * replaces or extends the adapter's data and sets the footer state. A tapped row opens the detail
 * route with that row's id.
 */
package com.kt.aielf.view.suggestion

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.kt.aielf.R
import com.kt.aielf.adapter.SuggestionListAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.bean.SuggestionDetailBean
import com.kt.aielf.databinding.ActivitySuggestionListBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.DivItemDecoration

class SuggestionListActivity : BaseActivity<ActivitySuggestionListBinding, SuggestionListViewModel>() {
    /**
     * Created on first use in setUpView, so the RecyclerView, the load-more listener and the click
     * listener all share this one adapter.
     */
    val mAdapter by lazy {
        SuggestionListAdapter()
    }

    override fun createViewModel(): SuggestionListViewModel {
        return ViewModelProvider(this).get(SuggestionListViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_suggestion_list

    override fun getVariableId(): Int = 4

    override fun isRegisterEventBus(): Boolean = false

    override fun initData() {
        viewModel.getSuggestionList(false) { list, isLoadMore ->
            refreshData(list, isLoadMore)
        }
    }

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(12f), true, true))

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getSuggestionList(true) { list, isLoadMore -> refreshData(list, isLoadMore) }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            ARouter.getInstance().build("/aielf/SuggestionDetail")
                .withLong("id", data.id)
                .navigation()
        }
    }

    fun refreshData(list: List<SuggestionDetailBean>?, isLoadMore: Boolean) {
        // A failed page keeps the list as it is; a failed load more is offered again in the footer.
        if (list == null) {
            mAdapter.loadMoreModule.loadMoreFail()
            return
        }
        if (isLoadMore) {
            mAdapter.addData(list)
            // A short page means there is nothing further. With size 20, a page of 13 rows ends
            // loading, while a full page of 20 leaves the footer ready for another request.
            if (list.size < viewModel.size) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // An empty first page swaps the list for the tvEmpty view instead of showing an empty
            // adapter.
            if (CollectionUtils.isEmpty(list)) {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.tvEmpty.visibility = View.VISIBLE
            } else {
                mAdapter.run {
                    removeEmptyView()
                    setList(list)
                }
            }
            // The first page gets the same check, so an empty or short first page (0 or 13 rows
            // against 20) stops load more at once.
            if (list.size < viewModel.size) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
