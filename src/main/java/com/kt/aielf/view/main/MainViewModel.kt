/*
 * Runs the main screen's page switching and its start-up server calls. On activity creation it
 * calls showNormalPage, then getUserInfo, then updateApp. switchPages keeps four lazily built
 * fragments in one container. Each fragment is added on first use and recorded in fragmentList, so
 * that later switches can hide every other recorded fragment before showing the chosen one.
 * getUserInfo stores the VIP flags and posts the user data on EventBus; updateApp opens
 * UpdateActivity with the version data the server returns.
 */
package com.kt.aielf.view.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.aielf.R
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.event.EventUserInfo
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.setLongVip
import com.kt.aielf.utils.setVip
import com.kt.aielf.view.update.UpdateActivity
import org.greenrobot.eventbus.EventBus

class MainViewModel : ActivityViewModel() {
    /**
     * Each fragment is created on first access and the same instance is reused afterwards, so its
     * isAdded state tells switchPages whether it already sits in the container.
     */
    private val chatFragment: ChatFragment by lazy {
        ChatFragment()
    }

    private val createFragment: CreateFragment by lazy {
        CreateFragment()
    }

    private val drawFragment: DrawFragment by lazy {
        DrawFragment()
    }

    private val aidFragment: AidFragment by lazy {
        AidFragment()
    }

    override fun activityVmOnCreate() {
        showNormalPage()
        getUserInfo()
        updateApp()
    }

    /**
     * Holds only fragments that switchPages has added, in the order they were added; the hide
     * loops walk this list, so a fragment that is not in it is never hidden here.
     */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * "AI创作" selects createFragment, "AI绘画" drawFragment and "智能体" aidFragment; any other string,
     * including an empty one, selects chatFragment. Each add, each hide and the final show is its
     * own commitAllowingStateLoss transaction, so a commit made after the state is saved does not
     * throw.
     */
    fun switchPages(type: String) {
        when (type) {
            "AI创作" -> {
                // The isAdded guard keeps a fragment from being added twice, which FragmentManager
                // rejects, and keeps it from appearing twice in fragmentList.
                if (!createFragment.isAdded) {
                    context.supportFragmentManager?.beginTransaction()?.add(R.id.container_fl, createFragment)?.commitAllowingStateLoss()
                    fragmentList.add(createFragment)
                }
                // Example: after visiting chat and then draw, the list is [chat, draw]; switching
                // to "AI创作" appends create, hides chat and draw, and then shows create.
                fragmentList.forEach {
                    if (it != createFragment) {
                        context.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
                    }
                }
                context.supportFragmentManager.beginTransaction().show(createFragment).commitAllowingStateLoss()
            }
            "AI绘画" -> {
                if (!drawFragment.isAdded) {
                    context.supportFragmentManager?.beginTransaction()?.add(R.id.container_fl, drawFragment)?.commitAllowingStateLoss()
                    fragmentList.add(drawFragment)
                }
                fragmentList.forEach {
                    if (it != drawFragment) {
                        context.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
                    }
                }
                context.supportFragmentManager.beginTransaction().show(drawFragment).commitAllowingStateLoss()
            }
            "智能体" -> {
                if (!aidFragment.isAdded) {
                    context.supportFragmentManager?.beginTransaction()?.add(R.id.container_fl, aidFragment)?.commitAllowingStateLoss()
                    fragmentList.add(aidFragment)
                }
                fragmentList.forEach {
                    if (it != aidFragment) {
                        context.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
                    }
                }
                context.supportFragmentManager.beginTransaction().show(aidFragment).commitAllowingStateLoss()

            }
            else -> {
                if (!chatFragment.isAdded) {
                    context.supportFragmentManager?.beginTransaction()?.add(R.id.container_fl, chatFragment)?.commitAllowingStateLoss()
                    fragmentList.add(chatFragment)
                }
                fragmentList.forEach {
                    if (it != chatFragment) {
                        context.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
                    }
                }
                context.supportFragmentManager.beginTransaction().show(chatFragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Makes the new-VIP page open at most once per view model instance, even though getUserInfo
     * can be called again.
     */
    var isShowedNewVip: Boolean = false
    fun getUserInfo() {
        ApiFactory.service
            .getUserInfo()
            .compose(RxUtils.mainSync())
            .subscribe({
                // Any code other than 0, and any error (the error callback is empty), leaves the
                // VIP flags unchanged and posts no event.
                if (it.code == 0) {
                    // Routes to the new-VIP page only for an account without VIP, and only if it
                    // has not been shown yet.
                    if (!isShowedNewVip && !it.data!!.vipEnabled) {
                        ARouter.getInstance().build("/aielf/NewVip").navigation()
                        isShowedNewVip = true
                    }
                    setVip(it.data!!.vipEnabled)
                    // Long VIP is true only when vipInfo exists and its state equals 1; a null
                    // vipInfo gives false.
                    setLongVip(it.data!!.vipInfo?.state == 1)
                    EventBus.getDefault().post(EventUserInfo(it.data!!))
                }
            }, {

            })
    }

    fun updateApp() {
        ApiFactory.noExceptionservice
            .getUpdateVersion()
            .compose(RxUtils.mainSync())
            .subscribe({
                // A non-zero code means nothing is launched; the version fields are read only in
                // the success case.
                if (it.code == 0) {
                    val updateDialog = Intent(context, UpdateActivity::class.java)
                    updateDialog.putExtra("url", it.data!!.url)
                    updateDialog.putExtra("comment", it.data!!.comment)
                    updateDialog.putExtra("versionName", it.data!!.version)
                    context.startActivity(updateDialog)
                }
            }, {

            })
    }
}
