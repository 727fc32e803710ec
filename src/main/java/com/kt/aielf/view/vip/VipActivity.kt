/*
 * Shows a multi-plan VIP screen, where VipViewModel.vipEvent delivers the plan list into
 * VipAdapter. A PagerGridLayoutManager lays the plans out in pages of one row by three columns,
 * with a page indicator below. The selected plan's price, days, title, id and vipType are copied
 * into the view model, first from the list's first entry and then on each item click, and the
 * confirm button calls viewModel.openVip. The checkbox and radio group keep the view model's
 * isAgree and mPayType in step with the UI. Agreement is saved under the same preference key the
 * single-offer screen uses.
 */
package com.kt.aielf.view.vip

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gcssloop.widget.PagerGridLayoutManager
import com.kt.aielf.R
import com.kt.aielf.adapter.VipAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.databinding.ActivityVipBinding
import com.kt.aielf.utils.DensityUtil
import com.kt.aielf.widget.RectNavigator
import com.kt.aielf.widget.decotation.GridDividerItemDecoration
import com.umeng.analytics.MobclickAgent

class VipActivity : BaseActivity<ActivityVipBinding, VipViewModel>(), PagerGridLayoutManager.PageListener {
    /**
     * Nullable because it is built in initRecyclerView during setUpView; the indicator's dot
     * listener null-checks it before scrolling.
     */
    private var mLayoutManager: PagerGridLayoutManager? = null
    private val mRows = 1
    /**
     * With 1 row and 3 columns each page holds three plans; for example, seven plans fill three
     * pages, two full and one with a single plan.
     */
    private val mColumns = 3
    val mAdapter by lazy {
        VipAdapter()
    }

    override fun createViewModel(): VipViewModel {
        return ViewModelProvider(this).get(VipViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initViewObservable() {
        // The first plan becomes the default selection, so these fields must match the ones the
        // item click copies. With no plans there is no default selection.
        viewModel.vipEvent.observe(this, Observer {
            // The adapter is updated before the emptiness check, so an empty list still replaces
            // the shown plans.
            mAdapter.setList(it)
            if (it.isNullOrEmpty()) return@Observer
            viewModel.price.set(it[0].price)
            viewModel.days = it[0].days
            viewModel.title.set(it[0].title)
            viewModel.id = it[0].id
            viewModel.vipType = it[0].vipType


        })
    }

    override fun setUpView() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        initRecyclerView()
        mBinding.tvConfirm.setOnClickListener {
            // The analytics title is read after openVip is called, so it records whichever plan is
            // currently copied into the view model.
            viewModel.openVip("")
            val map: MutableMap<String, Any?> = HashMap()
            map["title"] = "${viewModel.title.get()}"
            MobclickAgent.onEventObject(this, "openVip", map)

        }
        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isAgree.set(buttonView.isChecked)
            SPUtils.getInstance().put("isAgreeVipAgreement", buttonView.isChecked)
        }
        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.btn_pay0) {
                viewModel.mPayType.set(0)
            } else if (checkedId == R.id.btn_pay1) {
                viewModel.mPayType.set(1)
            }
        }
        MobclickAgent.onEvent(this, "vip")

    }


    private fun initRecyclerView() {
        mLayoutManager = PagerGridLayoutManager(
            mRows,
            mColumns, 1
        )
        mLayoutManager!!.setPageListener(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                DensityUtil.dip2px(
                    5f
                ), DensityUtil.dip2px(5f), DensityUtil.dip2px(5f), 0
            )
        )
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.selectPosition == position) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.getItem(position)
            mAdapter.selectPosition = position
            // Every item is rebound so both the previously and newly selected positions reflect
            // the new selectPosition.
            mAdapter.notifyDataSetChanged()
            viewModel.price.set(bean.price)
            viewModel.days = bean.days
            viewModel.title.set(bean.title)
            viewModel.id = bean.id
            viewModel.vipType = bean.vipType
            val map: MutableMap<String, Any?> = HashMap()
            map["title"] = bean.title
            MobclickAgent.onEventObject(this, "vipSelect", map)




        }
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun onPageSizeChanged(pageSize: Int) {
        // A page size of zero or less builds no indicator.
        if (pageSize <= 0) {
            return
        }
        LogUtils.eTag("BFCardTopUpActivity", "pageSize:$pageSize")

        // Each call with a positive page size builds a fresh navigator with pageSize dots and
        // replaces the one currently set on the indicator.
        mBinding.indicator.postDelayed({
            val rectNavigator = RectNavigator(this)
            rectNavigator.selectColor = Color.parseColor("#00B1FF")
            rectNavigator.unSelectColor = Color.parseColor("#999999")
            rectNavigator.circleCount = pageSize
            rectNavigator.radius = (DensityUtil.dp2px(2f))
            rectNavigator.lineWith = DensityUtil.dp2px( 20f)
            rectNavigator.lineHeight = DensityUtil.dp2px(3f)
            rectNavigator.setFollowTouch(false)
            // Tapping a dot smooth-scrolls the grid to that page index.
            rectNavigator.setCircleClickListener { index ->
                if (mLayoutManager != null) {
                    mLayoutManager!!.smoothScrollToPage(index)
                }
            }
            mBinding.indicator.setNavigator(rectNavigator)
        }, 100) //延迟100ms初始化指示器

    }

    override fun onPageSelect(pageIndex: Int) {
        // Forwards page changes from the layout manager, which has this activity as its page
        // listener, to the indicator so the highlighted dot follows the grid.
        mBinding.indicator.onPageSelected(pageIndex)

    }
}
