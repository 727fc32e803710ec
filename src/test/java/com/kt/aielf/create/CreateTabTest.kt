/*
 * Robolectric tests drive the main screen's create tab through the Host helpers. Each test signs
 * in, launches MainActivity, taps the tab by its label and waits for the Backend's categories and
 * hot list to render. The first test taps entries and reads the next started Intent for each
 * target screen, checking the template id and title extras. The second test forces failing Backend
 * responses for the hot-list and category paging endpoints, then checks that refresh and load-more
 * settle without dropping rows already shown. tap and started hold the waiting, click-target
 * search and Intent matching that both tests rely on.
 */
package com.kt.aielf.create

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.kt.aielf.R
import com.kt.aielf.host.Host
import com.kt.aielf.view.create.CreateActivity
import com.kt.aielf.view.create.CreateListActivity
import com.kt.aielf.view.create.MyVideoListActivity
import com.kt.aielf.view.main.CreateFragment
import com.kt.aielf.view.main.MainActivity
import com.kt.aielf.view.search.SearchActivity
import com.kt.aielf.view.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import standin.backend.Backend

/** The "AI创作" tab with its categories, hot list, templates and entry buttons. */
@RunWith(RobolectricTestRunner::class)
class CreateTabTest {

    /**
     * Gathers every shown string under the activity's decor view, so containment checks see the
     * whole screen, including dialogs drawn into it.
     */
    private fun texts(a: Activity) = Host.texts(a.window.decorView)

    /** Taps the shown text (or content description) where its nearest clickable frame listens. */
    private fun tap(a: Activity, text: String) {
        // Waits up to 10 s, because labels that come from a Backend response are not on screen yet
        // right after a launch or an earlier tap.
        Host.waitUntil("\"$text\" on screen", 10000) { Host.withText(a.window.decorView, text) != null }
        var v: View = Host.withText(a.window.decorView, text)!!
        // Climbs parents until one listens for clicks; a text with no listening ancestor ends in a
        // failed cast at the window root, failing the test.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Lets the work posted by the click run before the next step reads the screen or the
        // started intents.
        Host.idle(100)
    }

    /** The next start of the given activity (other starts, like the new-user offer, are passed over). */
    private fun started(type: Class<*>): Intent {
        var found: Intent? = null
        Host.waitUntil("start of ${type.simpleName}", 5000) {
            // Reads Host.nextStarted until one Intent's component matches; every non-matching
            // Intent read on the way is consumed. For example, with the new-user offer queued
            // first and then CreateActivity, the offer is dropped and the CreateActivity Intent is
            // returned.
            generateSequence { Host.nextStarted() }.firstOrNull { it.component?.className == type.name }?.also { found = it } != null
        }
        // found is set inside the wait's lambda, so it is non-null whenever waitUntil returns
        // without failing.
        return found!!
    }

    @Test
    fun createTabShowsCategoriesHotListTemplatesAndEntries() {
        Host.signedIn()
        val m = Host.launch(MainActivity::class.java, null)
        tap(m, "AI创作")
        // Waits for a category name and a hot-list entry together, since both arrive from the
        // Backend after the tab opens.
        Host.waitUntil("categories and hot list", 20000) { texts(m).containsAll(listOf("营销文案", "工作周报")) }
        assertTrue(texts(m).containsAll(listOf("热门", "营销文案", "职场办公", "学习教育", "小红书种草文案", "为你的好物写一篇种草笔记")))

        tap(m, "工作周报")
        // "工作周报" is a hot-list entry, and its start must carry the template id "103" and its
        // title.
        started(CreateActivity::class.java).let {
            assertEquals("103", it.getStringExtra("id"))
            assertEquals("工作周报", it.getStringExtra("title"))
        }
        // Switches to the "学习教育" category first, so that "读后感" is on screen to be tapped.
        tap(m, "学习教育")
        tap(m, "读后感")
        assertEquals("106", started(CreateActivity::class.java).getStringExtra("id"))

        tap(m, "我的文章")
        started(CreateListActivity::class.java)
        tap(m, "我的视频")
        started(MyVideoListActivity::class.java)
        tap(m, "搜索")
        started(SearchActivity::class.java)
        tap(m, "开通会员")
        started(VipActivity::class.java)
    }

    @Test
    fun aFailedRefreshOrLoadMoreEndsAsFailed() {
        Host.signedIn()
        val m = Host.launch(MainActivity::class.java, null)
        tap(m, "AI创作")
        Host.waitUntil("hot list", 20000) { texts(m).contains("为你的好物写一篇种草笔记") }
        // single() fails the test if the activity holds more than one CreateFragment.
        val tab = m.supportFragmentManager.fragments.filterIsInstance<CreateFragment>().single()
        // Looks up the SmartRefreshLayout in a page fragment's view; the pages are
        // CreateFragment's child fragments, with index 0 the hot list.
        val refresh = { f: Fragment -> f.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!! }
        // Makes the hot-list endpoint answer code 1 with a message, so the refresh that follows
        // fails.
        Backend.state().forceCode("/api/v1/assistant/create/hot-list", 1, "服务繁忙", 1)
        refresh(tab.fragments[0]).autoRefresh()
        // RefreshState.None is reached once the refresh has finished, whether it succeeded or
        // failed.
        Host.waitUntil("hot list refresh ended", 10000) { refresh(tab.fragments[0]).state == RefreshState.None }
        // The failed refresh must leave the hot list that was already shown.
        assertTrue(texts(m).contains("为你的好物写一篇种草笔记"))

        tap(m, "营销文案")
        // Index 1 is the page opened by tapping "营销文案".
        val page = tab.fragments[1]
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter as BaseQuickAdapter<*, *>
        // every category page made so far has shown its one short page
        Host.waitUntil("category pages ended", 10000) {
            // Pages whose view is still null have not been created and are skipped; every created
            // page must show End after its one short first page.
            tab.fragments.drop(1).all { it.view == null || (it.requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter
                as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        }
        // Two failures are forced here: one for the refresh and one for the load-more that
        // follows.
        Backend.state().forceCode("/api/v1/assistant/create/paging", 1, "服务繁忙", 2)
        refresh(page).autoRefresh()
        Host.waitUntil("category refresh ended", 10000) { refresh(page).state == RefreshState.None }
        // The failed refresh keeps the 2 rows already listed.
        assertEquals(2, list.data.size)
        // Starts the load-more directly instead of scrolling the list.
        list.loadMoreModule.loadMoreToLoading()
        Host.waitUntil("load-more failed", 10000) { list.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // The failed load-more adds nothing, so the row count stays 2.
        assertEquals(2, list.data.size)
    }
}
