/*
 * Checks that two showLoadingDialog calls followed by one stopLoadingDialog leave no
 * LoadingPopupView on screen, first on an activity and then through a fragment's view model.
 * ProbeFragment and its empty view model supply BaseFragment with a layout, variable id and view
 * model; the host activity is BackgroundReturnTest's probe. popups counts the popup views among
 * the direct children of android.R.id.content.
 */
package com.kt.aielf.base

import android.app.Activity
import android.view.ViewGroup
import com.kt.aielf.R
import com.kt.aielf.databinding.FragmentAidBinding
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The loading popup that screens and their view models open and close around requests: two loads
 * that overlap, then their close, leave no popup on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    class ProbeFragmentViewModel : FragmentViewModel() {
        override fun fragmentVmCreate() {}
    }

    class ProbeFragment : BaseFragment<FragmentAidBinding, ProbeFragmentViewModel>() {
        override fun getlayoutId() = R.layout.fragment_aid
        override fun getVeriableId() = 0
        override fun createFragmentViewMode() = ProbeFragmentViewModel()
    }

    @Test
    fun overlappingLoadsLeaveNoPopupBehind() {
        val activity = Robolectric.buildActivity(BackgroundReturnTest.ProbeActivity::class.java).setup().get()
        activity.showLoadingDialog()
        activity.showLoadingDialog()
        activity.stopLoadingDialog()
        assertEquals(0, popups(activity))

        val fragment = ProbeFragment()
        // commitNow runs the transaction at once, so the fragment has been created before its
        // viewModel is read.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        fragment.viewModel!!.showLoadingDialog()
        fragment.viewModel!!.showLoadingDialog()
        fragment.viewModel!!.stopLoadingDialog()
        assertEquals(0, popups(activity))
    }

    private fun popups(a: Activity): Int {
        val content = a.findViewById<ViewGroup>(android.R.id.content)!!
        // Only direct children of the content frame are counted; a popup nested deeper would not
        // be seen.
        return (0 until content.childCount).count { content.getChildAt(it) is LoadingPopupView }
    }
}
