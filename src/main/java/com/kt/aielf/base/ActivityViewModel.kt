/*
 * Base for view models driven by BaseActivity: the activity passes itself in through setVmContext,
 * then calls activityVmOnCreate and the matching lifecycle hooks. The show helpers forward page
 * and loading requests back to that activity.
 */
package com.kt.aielf.base

abstract class ActivityViewModel : ViewModel() {
    protected val TAG = this.javaClass.simpleName

    /**
     * Any show helper called before setVmContext throws, because this field is lateinit.
     */
    lateinit var context: BaseActivity<*, *>
        protected set

    open fun setVmContext(context: BaseActivity<*, *>) {
        this.context = context
    }

    abstract fun activityVmOnCreate()

    fun showLoadingDialog() {
        context.showLoadingDialog()
    }

    fun stopLoadingDialog() {
        context.stopLoadingDialog()
    }

    open fun activityVmOnResume() {
    }

    open fun activityVmOnPause() {
    }

    open fun activityVmOnStop() {
    }

    open fun activityVmOnDestroy() {
    }

    fun showNormalPage(){
        context.showNormalPage()
    }

    fun showErrorPage(){
        context.showErrorPage()
    }

    fun showEmptyPage(){
        context.showEmptyPage()
    }

    open fun reload(){}
}
