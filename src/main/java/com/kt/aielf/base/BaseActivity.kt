/*
 * Builds an activity around a data-binding layout and a view model in a fixed onCreate order, then
 * forwards resume, pause, stop and destroy to the view model. Subclasses supply the layout, view
 * model, binding variable id and EventBus choice. The optional state layout switches between
 * content, error, empty and blank pages and sends retry to viewModel.reload. onStart can open the
 * login route after a long enough gap, and getResources keeps the font scale at its default.
 */
package com.kt.aielf.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.kt.aielf.R
import com.kt.aielf.utils.LifecycleHandler
import com.kt.aielf.utils.StatusBarUtil
import com.kt.aielf.widget.ycstatelib.OnShowHideViewListener
import com.kt.aielf.widget.ycstatelib.StateLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<B : ViewDataBinding, VM : ActivityViewModel> : AppCompatActivity() {
    private val TAG = this.javaClass.simpleName

    protected fun getTAG(): String {
        return TAG
    }

    protected var statusLayoutManager: StateLayoutManager?=null

    lateinit var mBinding :B
        protected set

    lateinit var viewModel: VM
        protected set

    private var loadingDialog: LoadingPopupView? = null

    /**
     * Gap in milliseconds that must pass after the stored appToBackTime before onStart opens the
     * login route.
     */
    private val mADInterval: Long = 60000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so router-filled fields are ready for createViewModel and the setup
        // hooks.
        ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel = createViewModel()
        // The view model needs its context before activityVmOnCreate or any show helper uses the
        // lateinit field.
        viewModel.setVmContext(this)
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        var id = getVariableId()
        // A subclass that returns 0 skips binding the view model into the layout.
        if (id != 0) {
            mBinding.setVariable(id, viewModel)
            mBinding.executePendingBindings()
        }
        // initStatusLayout reads mBinding.root, so it must run after setContentView; its root
        // layout is then added to the root's parent.
        if (useNewLayout()){
            initStatusLayout()
            (mBinding.root.parent as ViewGroup).addView(statusLayoutManager?.rootLayout)
        }
        viewModel.activityVmOnCreate()
        setLightMode()
        setUpView()
        initData()
        initViewObservable()
    }

    protected abstract fun createViewModel():VM

    protected open fun setUpView() {

    }

    open fun initData() {
    }

    //注册ViewModel与View的契约UI回调事件
    open fun initViewObservable() {

    }

    /**
     * 是否需要初始化StateLayout
     */
    protected open fun useNewLayout(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Example: appToBackTime holds t and the app returns at t + 61000 ms with sAppState 1, so
        // 61000 > 60000 and the login route opens; at exactly 60000 it does not.
        if (LifecycleHandler.sAppState == 1 && canShowAD()) {
            ARouter.getInstance().build("/aielf/login").navigation()
        }
    }

    private fun canShowAD(): Boolean {
        // With no stored value the default 0 makes the difference the whole current time, so the
        // check passes.
        val lastBackTime = SPUtils.getInstance().getLong("appToBackTime", 0)
        return System.currentTimeMillis() - lastBackTime > mADInterval
    }

    protected open fun initStatusLayout() {
        statusLayoutManager = StateLayoutManager.newBuilder(this)
                .contentView(mBinding.root)
                .errorView(R.layout.page_error)
                .emptyDataView(R.layout.page_empty)
                .blankView(R.layout.page_loading)
                .onRetryListener {
                    // Retry on the error page hands control to the view model, whose reload does
                    // nothing unless overridden.
                    viewModel.reload()
                }
                .onNetworkListener {
                }
            .onShowHideViewListener(object : OnShowHideViewListener{
                override fun onShowView(view: View?, id: Int) {
                }

                override fun onHideView(view: View?, id: Int) {
                }

            })
                .build()
    }

    fun  setLightMode(){
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this)
        // When setStatusBarDarkTheme reports failure, a fixed colour is set instead of a
        // transparent bar.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) { //设置状态栏暗色
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        } else {
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        }
    }

    abstract fun getLayoutId(): Int

    protected abstract fun getVariableId(): Int

    abstract fun isRegisterEventBus(): Boolean

    fun showBlankPage() {
        // The page switches do nothing when useNewLayout returned false, since statusLayoutManager
        // then stays null.
        statusLayoutManager?.showBlank()
    }

    fun showLoadingDialog() {
        // Each call builds a new popup and replaces the reference, so the one shown before is
        // dismissed first and stopLoadingDialog leaves none behind.
        loadingDialog?.dismiss()
        loadingDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asLoading("", R.layout.xpop_center_loading, LoadingPopupView.Style.ProgressBar)
        loadingDialog?.popupInfo?.hasShadowBg = false
        loadingDialog?.show()
    }

    fun stopLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showNormalPage(){
        statusLayoutManager?.showContent()
    }

    fun showErrorPage(){
        statusLayoutManager?.showError()
    }

    fun showEmptyPage(){
        statusLayoutManager?.showEmptyData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.activityVmOnResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.activityVmOnStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.activityVmOnDestroy()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.activityVmOnPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reading resources runs the getResources override, which resets a non-default font scale.
        if (BigDecimal(newConfig.fontScale.toDouble()) != BigDecimal(1)) {
            // 非默认值
            resources
        }
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Example: a system font scale of 1.3 fails this check, and updateConfiguration with a
        // default Configuration brings text back to the normal scale. Comparing BigDecimal values
        // of the double is exact, so any scale other than 1.0 triggers the reset.
        if (BigDecimal(res.configuration.fontScale.toDouble()) != BigDecimal(1)) {
            // 非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
