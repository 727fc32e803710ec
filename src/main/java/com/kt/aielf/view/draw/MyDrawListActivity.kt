/*
 * Shows the user's drawings as a paged list with a delete mode, working with MyDrawListViewModel
 * for paging and deletion. getData loads page one and replaces the list, while the adapter's
 * load-more listener appends later pages. Taps either toggle an item's check in delete mode or
 * open the detail route for state 3 items. Checked flags live on the adapter's items and drive the
 * delete label, the select-all toggle and the ids sent for removal. While any item is in state 1
 * or 2, the handler reloads page one on a delay until the activity is destroyed.
 */
package com.kt.aielf.view.draw

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.kt.aielf.R
import com.kt.aielf.adapter.MyDrawAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityMyDrawListBinding
import com.kt.aielf.utils.EmptyUtils

class MyDrawListActivity : BaseActivity<ActivityMyDrawListBinding, MyDrawListViewModel>() {

    val mAdapter: MyDrawAdapter by lazy {
        MyDrawAdapter()
    }
    /**
     * Number of items in state 1 or 2 from the latest page-one load; getData resets it to 0 before
     * recounting, and the delayed reload checks it again.
     */
    var loadingImgNum: Int = 0
    private val handler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int {
        return R.layout.activity_my_draw_list
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun createViewModel(): MyDrawListViewModel {
        return ViewModelProvider(this).get(MyDrawListViewModel::class.java)
    }


    override fun setUpView() {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Passing true makes the view model advance its page. On null the view model has already
        // restored the page number, so a retry asks for the same page. A page shorter than
        // viewModel.size ends paging, e.g. size 10 with 7 records calls loadMoreEnd.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getMyDrawList(true) {
                if (it == null) {
                    mAdapter.loadMoreModule.loadMoreFail()
                    return@getMyDrawList
                }
                mAdapter.addData(it.records)
                if (it.records.size < viewModel.size) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)

            // In delete mode a tap flips the check and refreshes the delete count; otherwise only
            // state 3 items navigate, passing contentUrl and size, and other states ignore the
            // tap.
            if (mAdapter.isDeleteState) {
                item.isCheck = !item.isCheck
                mAdapter.notifyItemChanged(position)
                setSelectNum()
            } else {
                if (item.state == 3) {
                    ARouter.getInstance().build("/aielf/DrawDetail").withString("contentUrl", item.contentUrl).withInt("size", item.size).navigation()

                }
            }

        }
        mAdapter.setEmptyView(
                EmptyUtils.getEmptyView(
                        this,
                        R.mipmap.ic_search_empty,
                        "暂无作品"
                )
        )
        mBinding.rv.adapter = mAdapter

        mBinding.tvDeleteManage.setOnClickListener {
            // The adapter takes the negated view model flag before the view model toggles it, so
            // both end with the same value.
            mAdapter.isDeleteState = !viewModel.isDeleteState.get()
            mAdapter.notifyDataSetChanged()
            viewModel.isDeleteState.set(!viewModel.isDeleteState.get())
        }
        // Shared by the select-all and delete listeners; a successful delete sets it back to false
        // along with its label.
        var isSelectAll: Boolean = false
        mBinding.tvSelectAll.setOnClickListener {
            // With no items the tap does nothing.
            if (mAdapter.itemCount > 0) {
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
            // Ids of checked items only; when none are checked no request is sent.
            val array = JsonArray()

            mAdapter.data.forEach {
                if (it.isCheck) {
                    array.add(it.id)
                }
            }

            if (array.size() > 0) {
                // On success page one is reloaded, replacing the list.
                viewModel.removeDraw(array) {
                    getData()
                    isSelectAll = false
                    mBinding.tvSelectAll.text = "全选"
                }
            }
        }
        getData()
    }

    /**
     * Reloads page one and replaces the whole list; a null result leaves the current list as it
     * is. The manage control is shown only when records are non-empty.
     */
    fun getData() {
        viewModel.getMyDrawList(false) {
            if (it == null) return@getMyDrawList
            loadingImgNum = 0
            mAdapter.setList(it.records)
            viewModel.isShowManage.set(!it.records.isEmpty())


            // Example: states 1, 3, 2 give loadingImgNum 2, so a reload is scheduled.
            mAdapter.data.forEach {
                if (it.state == 1 || it.state == 2) {
                    loadingImgNum++
                }
            }
            // Reload after 5 s while any drawing is still in state 1 or 2 and the screen is still
            // there; onDestroy drops a reload already waiting.
            if (loadingImgNum > 0 && !isDestroyed) {
                handler.postDelayed(Runnable {
                    if (loadingImgNum > 0) {
                        getData()
                    }
                }, 5000)
            }

            // The list was replaced, so the delete label is recounted from the new items.
            setSelectNum()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Counts checked items for the delete label, e.g. 3 checked shows the count in parentheses and
     * 0 shows the plain label.
     */
    private fun setSelectNum() {
        var num = 0
        mAdapter.data.forEach {
            if (it.isCheck) {
                ++num
            }
        }
        mBinding.tvDelete.text = if (num == 0) "删除" else "删除($num)"

    }
}
