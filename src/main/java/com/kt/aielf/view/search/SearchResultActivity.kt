/*
 * Shows the search results in two lists, with the query prefilled from the route's "key" extra.
 * When key is non-empty, setUpView puts it into the view model and searches at once. The aiList
 * observer splits the records by createType into a horizontal create list and a vertical aid list.
 * Taps on either list navigate by ARouter, and back press reports result 12 to the caller.
 */
package com.kt.aielf.view.search

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.kt.aielf.adapter.AidListAdapter
import com.kt.aielf.adapter.SearchCreateListAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.bean.AiListItemBean
import com.kt.aielf.databinding.ActivitySearchResultBinding
import com.kt.aielf.utils.BasicUtils
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.decotation.GridDividerItemDecoration
import com.kt.aielf.widget.decotation.SpaceItemDecoration

@Route(path = "/aielf/SearchResult")
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding, SearchResultViewModel>() {

    /**
     * Set by the ARouter injector from the "key" extra; an empty value means no search is started
     * at setup.
     */
    @JvmField
    var key: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun setUpView() {
        mBinding.etSearch.requestFocus()
        mBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                true

            } else {
                false
            }
        }
        initRecyclerView()
        if (!TextUtils.isEmpty(key)) {
            viewModel.searchString.set(key)
            // Moves the cursor to the end of the prefilled text 500 ms later; for key "cat" the
            // selection index is 3.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    mBinding.etSearch.setSelection(key.length)
                }, 500)

            // Runs after searchString is set, so the first search uses the passed key.
            viewModel.search()
        }
    }

    private val createAdapter: SearchCreateListAdapter by lazy {
        SearchCreateListAdapter()
    }

    private val aidAdapter: AidListAdapter by lazy {
        AidListAdapter()
    }

    private fun initRecyclerView() {
        val createManager = LinearLayoutManager(this)
        createManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvCreate.layoutManager = createManager
        // Adds 5 dp spacing in the first three parameters and 0 in the last between the horizontal
        // create items.
        mBinding.rvCreate.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil
                    .dip2px(5F),
                DensityUtil
                    .dip2px(5F),
                DensityUtil
                    .dip2px(5F),
                0,
            )
        )
        createAdapter.setOnItemClickListener { adapter, view, position ->
            val item = createAdapter.getItem(position)
            // Opens the create screen with the tapped item's title and id.
            ARouter.getInstance().build("/aielf/Create")
                .withString("title", item.title)
                .withString("id",item.id)
                .navigation()
        }
        mBinding.rvCreate.adapter = createAdapter
        aidAdapter.setOnItemClickListener { _, _, position ->

            val item = aidAdapter.getItem(position)
            // Passes the item's image as headUrl, along with its title, summary and id.
            ARouter.getInstance().build("/aielf/Aid")
                .withString("title", item.title)
                .withString("summary", item.summary)
                .withString("id", item.id)
                .withString("headUrl", item.image)
                .navigation()
        }
        mBinding.rvAid.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil
                    .dip2px(12F),
                false,
                0
            )
        )
        mBinding.rvAid.adapter = aidAdapter
    }

    override fun createViewModel(): SearchResultViewModel {
        return ViewModelProvider(this)[SearchResultViewModel::class.java]
    }

    override fun initViewObservable() {
        viewModel.aiList.observe(this) {
            // With no records only the empty view is shown; the sections and adapters are not
            // touched in this branch.
            if (BasicUtils.isEmpty(it.records)) {
                mBinding.llEmpty.visibility = View.VISIBLE
            } else {
                mBinding.llEmpty.visibility = View.GONE
                val createList = mutableListOf<AiListItemBean>()
                val aidList = mutableListOf<AiListItemBean>()
                // Records with createType 1 go to the create list and all others go to the aid
                // list; for types [1, 2, 1], create gets two items and aid gets one.
                it.records.forEach { item ->
                    if (item.createType == 1) {
                        createList.add(item)
                    } else {
                        aidList.add(item)
                    }
                }
                mBinding.llCreate.visibility = if (createList.size > 0) View.VISIBLE else View.GONE
                mBinding.rvCreate.visibility = if (createList.size > 0) View.VISIBLE else View.GONE
                mBinding.llAid.visibility = if (aidList.size > 0) View.VISIBLE else View.GONE
                createAdapter.setList(createList)
                aidAdapter.setList(aidList)
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so SearchActivity receives 12 in
        // onActivityResult.
        setResult(12)
        super.onBackPressed()
    }

}
