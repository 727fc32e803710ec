/*
 * Shows the user's generated articles as a paged list, opens one in the article screen on tap, and
 * lets the user mark and delete entries. getData and the load-more listener fetch pages through
 * CreateListViewModel, which tracks the page number. The adapter holds the rows and their isCheck
 * flags. The adapter's isDeleteState and the view model's isDeleteState are flipped together, so a
 * tap either toggles a row's mark or navigates. The select-all flag is local to setUpView and is
 * reset after a successful delete.
 */
package com.kt.aielf.view.create

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonArray
import com.kt.aielf.R
import com.kt.aielf.adapter.CreateTextListAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityCreateListBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.utils.EmptyUtils
import com.kt.aielf.widget.decotation.DivItemDecoration
import java.text.SimpleDateFormat

class CreateListActivity :
    BaseActivity<ActivityCreateListBinding, CreateListViewModel>() {
    private val mAdapter: CreateTextListAdapter by lazy { CreateTextListAdapter() }
    override fun getVariableId(): Int = 4
    override fun getLayoutId(): Int = R.layout.activity_create_list
    override fun createViewModel(): CreateListViewModel = ViewModelProvider(this).get(CreateListViewModel::class.java)

    override fun isRegisterEventBus(): Boolean = false

    override fun setUpView() {

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Loads page one. The rows reach the adapter in the callback when the request finishes,
        // which can be after the adapter is attached below.
        getData()

        mBinding.rv.addItemDecoration(DivItemDecoration(DensityUtil.dip2px(12f), true, true))

        //设置adapter的点击监听
        mAdapter.setOnItemClickListener { _,_,p->
            val item = mAdapter.getItem(p)
            // In manage mode a tap only flips the row's mark and redraws that row, and no
            // navigation happens.
            if (mAdapter.isDeleteState) {
                item.isCheck = !item.isCheck
                mAdapter.notifyItemChanged(p)
            } else {
                // The extra keys match the fields filled in CreateTextActivity. The time extra
                // joins the character count and the formatted creation time with a space. For
                // example, 250 characters gives "250字 " followed by the time in MM-dd HH:mm:ss
                // form. Either part is blank when its source is empty. isCreateVideo arrives as an
                // int, and only 1 maps to true.
                ARouter.getInstance().build("/aielf/CreateText")
                    .withString(
                        "title",
                        item.title
                    )
                    .withString(
                        "time",
                        (if (TextUtils.isEmpty(item.content))"" else
                            item.content.length.toString()+"字")+" "+
                                if (TextUtils.isEmpty(item.createTime)) "" else SimpleDateFormat("MM-dd HH:mm:ss").format(
                                    TimeUtils.string2Date(
                                        item.createTime
                                    )
                                )
                    )
                    .withString("content", item.content)
                    .withString("tags", item.textParam)
                    .withBoolean("isCreateVideo", item.isCreateVideo == 1)
                    .withString("id", item.id)
                    .navigation()

            }
        }
        //对RecyclerView添加上拉加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Requests the next page. A null result means the view model has already shown an
            // error and rolled its page back, so the load is marked as failed.
            viewModel.getCreateList(true){
                if (it == null){
                    mAdapter.loadMoreModule.loadMoreFail()
                    return@getCreateList
                }
                mAdapter.addData(it.records)
                // A page shorter than viewModel.size (10) is treated as the last one. For example,
                // 7 records ends loading, while exactly 10 allows another request.
                if (it.records.size < viewModel.size){
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        //初始化空页面
        mAdapter.setEmptyView(EmptyUtils.getEmptyView(this, false,"你还没有生成文章"))
        mBinding.rv.adapter = mAdapter

        //设置数据管理点击事件
        mBinding.tvDeleteManage.setOnClickListener {
            // The adapter takes the negation of the old view-model value before the view model
            // flips, so both end up equal: false and false become true and true.
            mAdapter.isDeleteState = !viewModel.isDeleteState.get()
            mAdapter.notifyDataSetChanged()
            viewModel.isDeleteState.set(!viewModel.isDeleteState.get())
        }

        //全选
        var allChoose = false
        //设置全选监听事件
        mBinding.tvSelectAll.setOnClickListener {
            // Does nothing on an empty list, so the label cannot switch to its cancel form when
            // there is nothing to select.
            if (mAdapter.data.size>0){
                allChoose = !allChoose
                //对数据进行遍历改变选中
                mAdapter.data.forEach {
                    it.isCheck = allChoose
                }
                mAdapter.notifyDataSetChanged()
                mBinding.tvSelectAll.text=if (allChoose) "取消全选" else "全选"
            }
        }

        // Collects the ids of every marked row, and the request is skipped when no row is marked.
        mBinding.tvDelete.setOnClickListener {
            val arr = JsonArray()
            mAdapter.data.forEach {
                if (it.isCheck){
                    arr.add(it.id)
                }
            }
            if (arr.size()>0)
                // Only a successful delete reloads page one and clears the select-all state and
                // label.
                viewModel.removeCreateText(arr){
                    getData()
                    allChoose = false
                    mBinding.tvSelectAll.text="全选"
                }
        }
    }

    /**
     * Reloads from page one and replaces the whole list. On failure the current rows stay.
     */
    private fun getData() {
        viewModel.getCreateList(false){
            if (it == null) return@getCreateList
            mAdapter.setList(it.records)
            // The manage control is shown only while the first page has rows.
            viewModel.isShowManage.set(it.records.isNotEmpty())
        }
    }

}
