package com.kt.aielf.base

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * context is set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
 */
abstract class FragmentViewModel : ViewModel() {
    protected lateinit var context: BaseFragment<*,*>
    fun setVmContext(context: BaseFragment<*,*>) {
        this.context = context
    }


    private var loadingDialog: LoadingPopupView? = null
    fun showLoadingDialog() {
        // Each call builds a new popup and replaces the stored one, dismissed first. It has no
        // shadow and ignores back presses.
        loadingDialog?.dismiss()
        loadingDialog = XPopup.Builder(context.activity)
            .dismissOnBackPressed(false)
            .asLoading("", LoadingPopupView.Style.ProgressBar)
        loadingDialog?.popupInfo?.hasShadowBg = false
        loadingDialog?.show()
    }

    fun stopLoadingDialog() {
        loadingDialog?.let { loadingDialog?.dismiss() }
    }

    /**
     * 在该方法里完成fragment中vm的初始化
     */
    abstract fun fragmentVmCreate()

    /**
     * @param firstResume 是否是第一次可见
     */
    open fun fragmentVmOnResume(firstResume: Boolean) {}
    open fun fragmentVmOnPauseView() {}
    open fun fragmentVmOnDestroyView() {}
}
