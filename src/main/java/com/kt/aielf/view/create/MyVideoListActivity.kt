/*
 * Shows the user's generated videos in a list with a delete mode. The list loads on setup through
 * getVideoList(false), and further items load on scroll through getVideoList(true). In delete mode
 * a tap toggles an item's check mark instead of opening a finished video. Checked ids go to the
 * view model for removal, after which the list is reloaded and select-all is reset. The delete
 * button label is refreshed from the current checked count after each change.
 */
package com.kt.aielf.view.create

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.kt.aielf.R
import com.kt.aielf.adapter.MyVideoAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityMyVideoListBinding
import com.kt.aielf.utils.EmptyUtils

@Route(path = "/aielf/MyVideoList")
class MyVideoListActivity : BaseActivity<ActivityMyVideoListBinding, MyVideoListViewModel>() {

    private val mAdapter by lazy { MyVideoAdapter() }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_video_list
    }

    override fun createViewModel(): MyVideoListViewModel {
        return ViewModelProvider(this).get(MyVideoListViewModel::class.java)
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getVideoList(true) {
                // A null result means the request failed, so the load-more footer shows its
                // failure state.
                if (it == null) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    return@getVideoList
                }
                mAdapter.addData(it.records)
                // A page shorter than the page size means there is nothing more to load
                if (it.records.size < viewModel.size) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }

            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (mAdapter.isDeleteState) {
                item.isCheck = !item.isCheck
                mAdapter.notifyItemChanged(position)
                setSelectNum()
            } else if (item.state == 1) {
                ARouter.getInstance().build("/aielf/VideoResult").withString("title", "")
                    .withString("videoUrl", item.video).navigation()
            }
        }

        mAdapter.setEmptyView(EmptyUtils.getEmptyView(this, R.mipmap.ic_search_empty, "暂无作品"))
        mBinding.rv.adapter = mAdapter

        mBinding.tvDeleteManage.setOnClickListener {
            // The adapter flag is set from the negated old value before the view model flips, so
            // both end up equal.
            mAdapter.isDeleteState = !viewModel.isDeleteState.get()
            mAdapter.notifyDataSetChanged()
            viewModel.isDeleteState.set(!viewModel.isDeleteState.get())
        }

        // Local flag shared by the select-all and delete handlers, flipped on each select-all tap
        // and reset after a removal.
        var isSelectAll = false
        mBinding.tvSelectAll.setOnClickListener {
            if (mAdapter.data.size > 0) {
                isSelectAll = !isSelectAll
                mAdapter.data.forEach {
                    it.isCheck = isSelectAll
                }
                mAdapter.notifyDataSetChanged()
                mBinding.tvSelectAll.text = if (isSelectAll) "取消全选" else "全选"
                setSelectNum()
            }
        }

        mBinding.tvDelete.setOnClickListener {
            val array = JsonArray()
            mAdapter.data.forEach {
                if (it.isCheck) {
                    array.add(it.id)
                }
            }
            // Nothing is sent when no item is checked.
            if (array.size() > 0) {
                viewModel.removeVideo(array) {
                    getData()
                    isSelectAll = false
                    mBinding.tvSelectAll.text = "全选"
                }
            }
        }
        getData()
    }

    private fun getData() {
        viewModel.getVideoList(false) {
            if (it == null) return@getVideoList
            // setList replaces the adapter's items with the freshly loaded records, and the manage
            // button is hidden when there are none.
            mAdapter.setList(it.records)
            viewModel.isShowManage.set(!it.records.isEmpty())
            setSelectNum()
        }
    }

    private fun setSelectNum() {
        var i = 0
        mAdapter.data.forEach {
            if (it.isCheck) {
                i++
            }
        }
        // Example: two checked items give 删除(2), and none gives plain 删除.
        mBinding.tvDelete.text = if (i == 0) "删除" else "删除(${i})"
    }

}
