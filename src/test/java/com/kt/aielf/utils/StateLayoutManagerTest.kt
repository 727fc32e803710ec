/*
 * Builds a StateLayoutManager around a bare TextView with error, empty and loading layouts and a
 * retry listener that counts its calls. The content and the manager's root sit side by side in one
 * FrameLayout. showError should show the root, with the error page as its first child, and make
 * the content INVISIBLE. One click on that page should call the retry listener once. showContent
 * should make the root GONE and show the content again.
 */
package com.kt.aielf.utils

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kt.aielf.R
import com.kt.aielf.widget.ycstatelib.StateLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A page's error state (e.g. the feedback list) covers the content; a tap asks for a reload. */
@RunWith(RobolectricTestRunner::class)
class StateLayoutManagerTest {

    @Test
    fun errorPageCoversTheContentAndRetriesOnTap() {
        val context = RuntimeEnvironment.getApplication()
        val content = TextView(context)
        var retries = 0
        val manager = StateLayoutManager.newBuilder(context)
            .contentView(content)
            .errorView(R.layout.page_error)
            .emptyDataView(R.layout.page_empty)
            .blankView(R.layout.page_loading)
            .onRetryListener { retries++ }
            .build()
        FrameLayout(context).apply { addView(content); addView(manager.rootLayout) }

        manager.showError()
        assertEquals(View.VISIBLE, manager.rootLayout.visibility)
        assertEquals(View.INVISIBLE, content.visibility)
        val error = manager.rootLayout.getChildAt(0)
        assertEquals(View.VISIBLE, error.visibility)
        error.performClick()
        assertEquals(1, retries)

        manager.showContent()
        assertEquals(View.GONE, manager.rootLayout.visibility)
        assertEquals(View.VISIBLE, content.visibility)
    }
}
