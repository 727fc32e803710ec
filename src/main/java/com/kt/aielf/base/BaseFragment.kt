/*
 * Base fragment that inflates a layout, binds a view model made by the subclass into it, and turns
 * lifecycle, hide/show and user-visible-hint events into single visible/invisible changes. Every
 * event path goes through dispatchUserVisibleHint, which keeps the current state in
 * isSupportVisible, drops repeats, and calls the first-visible, resume and pause hooks that
 * forward to the FragmentViewModel. A fragment can become visible only after onActivityCreated
 * marks the view as created. Changes cascade to child BaseFragments: hiding reaches them at once,
 * while showing them is posted to the main thread.
 */
package com.kt.aielf.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.utils.MyLog
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<B : ViewDataBinding, VM : FragmentViewModel> : Fragment() {
    protected var mBinding: B? = null
    var viewModel: VM? = null
        protected set
    protected val TAG = javaClass.simpleName

    private var mIsFirstVisible = true
    private var isViewCreated = false // 界面是否已创建完成
    private var isSupportVisible = false //是否支持其可见
    private var mHandler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(getlayoutId(), container, false)
        mBinding = DataBindingUtil.bind(rootView)
        viewModel = createFragmentViewMode()
        // The view model gets this fragment as its context before fragmentVmCreate runs, so its
        // create step can use the fragment.
        viewModel?.setVmContext(this)
        // The isRegistered check stops a second registration when the view is recreated, since
        // only onDestroy unregisters.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel?.fragmentVmCreate()
        //注入路由器
        ARouter.getInstance().inject(this)
        // The subclass setup hooks run only when a view model exists and the binding variable id
        // is nonzero; otherwise the bare view is returned.
        if (null != viewModel && getVeriableId() != 0) {
            mBinding?.setVariable(getVeriableId(), viewModel)
            mBinding?.executePendingBindings()
            setUpView()
            initData()
            initViewObservable()
            MyLog.ActivityE(this::class.java.toString())
        }
        return rootView
    }


    /**
     * fragment懒加载的实现
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before onActivityCreated are not dispatched; onActivityCreated reads
        // the current hint instead.
        if (isViewCreated) {
            if (isVisibleToUser && !isSupportVisible) { //当前可见的时候才触发
                dispatchUserVisibleHint(true)
            } else if (!isVisibleToUser && isSupportVisible) {
                dispatchUserVisibleHint(false)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        // This is the first visibility check once the view exists: a fragment that is shown and
        // hinted visible becomes visible here.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is skipped before the first visibility, which onActivityCreated or a hint change
        // triggers; after that, coming back from a pause makes a shown fragment visible again.
        if (!mIsFirstVisible) {
            if (!isHidden && !isSupportVisible && userVisibleHint) {
                dispatchUserVisibleHint(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isSupportVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    private fun dispatchUserVisibleHint(isVisible: Boolean) {
        // A child cannot become visible while its parent BaseFragment is not; the parent reaches
        // it later through dispatchChildVisibleState.
        if (isVisible && isParentInvisible()) {
            return
        }
        // Several events can report the same state, for example onResume right after
        // setUserVisibleHint(true), so repeats stop here and the hooks fire once per change.
        if (isSupportVisible == isVisible) { //该情况在不同类型的事件触发下，可能会发生
            return
        }
        isSupportVisible = isVisible
        if (isVisible) {
            if (isAdded) {
                // On the first show the order is onFragmentFirstVisible, onFragmentResume(true),
                // then onFragmentResume(); later shows call onFragmentResume(false), then
                // onFragmentResume().
                if (mIsFirstVisible) {
                    onFragmentFirstVisible()
                    onFragmentResume(true)
                    mIsFirstVisible = false
                } else {
                    onFragmentResume(false)
                }
                onFragmentResume()
                enqueueDispatchVisible()
            }
        } else {
            // Children are paused before this fragment's own pause hook runs.
            dispatchChildVisibleState(false)
            onFragmentPause()
        }
    }

    /**
     * 通过主线程Handler延后分发子Fragment的可见状态
     */
    private fun enqueueDispatchVisible() {
        // Posting lets this call return first; each child then checks its parent, whose
        // isSupportVisible is already true.
        getHandler().post { dispatchChildVisibleState(true) }
    }


    private fun getHandler(): Handler {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
        return mHandler!!
    }

    private fun isParentInvisible(): Boolean {
        val parentFragment = parentFragment
        return parentFragment is BaseFragment<*,*> && !parentFragment.isSupportVisible
    }

    private fun dispatchChildVisibleState(visible: Boolean) {
        if (!isAdded) {
            return
        }
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (child in fragments) {
                // Only children that are added, not hidden and hinted visible follow the parent;
                // the others keep their own state.
                if (child is BaseFragment<*,*>
                    && child.isAdded
                    && !child.isHidden && child.userVisibleHint
                ) {
                    child.dispatchUserVisibleHint(visible)
                }
            }
        }
    }


    /**
     * 是否已经首次可见过
     */
    fun hasFirstVisible(): Boolean {
        return !mIsFirstVisible
    }

    /**
     * 第一次加载可见执行
     */
    open fun onFragmentFirstVisible() {}

    /**
     * 对用户可见时触发该方法
     */
    open fun onFragmentResume() {


    }

    /**
     * 对用户可见时触发，firstResume 表示是否首次可见
     */
    open fun onFragmentResume(firstResume: Boolean) {
        viewModel?.fragmentVmOnResume(firstResume)
    }

    /**
     * 对用户不可见时触发该方法
     */
    open fun onFragmentPause() {
        viewModel?.fragmentVmOnPauseView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.fragmentVmOnDestroyView()
        isViewCreated = false //view销毁了，进行重置一下
        // A new view starts over, so the next show counts as the first visibility again.
        mIsFirstVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel != null) {
            viewModel = null
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }



    /**
     * 需要注册evenBus
     *
     * @return true 表示需要
     */
    open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 提供布局id
     *
     * @return 布局id
     */
    protected abstract fun getlayoutId(): Int

    /**
     * 提供BR键值，用于viewModel数据绑定
     *
     * @return 返回BR键值ID
     */
    protected abstract fun getVeriableId(): Int

    /**
     * 创建ViewModel
     *
     * @return vm
     */
    protected abstract fun createFragmentViewMode(): VM?

    /**
     * 设置View，提供给子类初始化
     */
    open fun setUpView() {
    }

    /**
     * 初始化数据，提供给子类初始化
     */
    open fun initData() {}

    /**
     * 初始化ViewModel的观察者
     */
    open fun initViewObservable() {}


}
