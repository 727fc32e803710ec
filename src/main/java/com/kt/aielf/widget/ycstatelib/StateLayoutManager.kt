/*
 * Switches a page between its content and up to three inflated state views: blank, error and
 * empty. The state views live in rootLayout, which the host adds over the content. show hides the
 * previous state's view, records the new state and shows its view. Each time it also toggles
 * rootLayout and the content, and tells the optional show/hide listener. State views are inflated
 * lazily by viewOf and cached, so each layout is inflated at most once.
 */
package com.kt.aielf.widget.ycstatelib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Page states over an activity's content: content, blank (loading), error and empty. rootLayout is
 * a FrameLayout laid over the content (BaseActivity adds it beside the content); it holds the state
 * views, inflated on first use. Showing a state view hides the content; showContent hides the
 * overlay again. A tap on the error view asks for a retry.
 */
class StateLayoutManager private constructor(builder: Builder) {

    /**
     * Starts GONE, so it covers nothing until a non-content state is shown.
     */
    val rootLayout: FrameLayout = FrameLayout(builder.context)

    private val contentView: View? = builder.contentView
    /**
     * A layout id of 0 means the state has no view; show ignores such states.
     */
    private val layouts = mapOf(
        BLANK to builder.blankLayoutId,
        ERROR to builder.errorLayoutId,
        EMPTY_DATA to builder.emptyDataLayoutId
    )
    /**
     * Holds inflated state views by state, so switching back reuses the same view.
     */
    private val stateViews = HashMap<Int, View>()
    private val onRetryListener = builder.onRetryListener
    private val onShowHideViewListener = builder.onShowHideViewListener
    /**
     * Starts at CONTENT, so a first showContent call does nothing.
     */
    private var currentState = CONTENT

    init {
        rootLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootLayout.visibility = View.GONE
    }

    fun showContent() {
        show(CONTENT)
    }

    fun showBlank() {
        show(BLANK)
    }

    fun showError() {
        show(ERROR)
    }

    fun showEmptyData() {
        show(EMPTY_DATA)
    }

    private fun show(state: Int) {
        // A state without a layout is ignored.
        if (state != CONTENT && (layouts[state] ?: 0) == 0) return
        // Showing the current state again changes nothing and calls no listener.
        if (state == currentState) return
        // The outgoing view is hidden before currentState changes. For CONTENT, this view is the
        // content view, which is then set to INVISIBLE.
        viewOf(currentState)?.let {
            it.visibility = View.GONE
            onShowHideViewListener?.onHideView(it, currentState)
        }
        currentState = state
        val view = viewOf(state)
        view?.visibility = View.VISIBLE
        rootLayout.visibility = if (state == CONTENT) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE, so the content keeps its place in the layout while the
        // overlay covers it.
        contentView?.visibility = if (state == CONTENT) View.VISIBLE else View.INVISIBLE
        onShowHideViewListener?.onShowView(view, state)
    }

    private fun viewOf(state: Int): View? {
        if (state == CONTENT) return contentView
        stateViews[state]?.let { return it }
        // Inflated with rootLayout as the parent, so the layout's own layout params apply, then
        // added to rootLayout by hand.
        val view = LayoutInflater.from(rootLayout.context).inflate(layouts[state] ?: 0, rootLayout, false)
        if (state == ERROR) {
            // Only the error view is clickable here; a tap calls onRetry if a listener was given.
            view.setOnClickListener { onRetryListener?.onRetry() }
        }
        rootLayout.addView(view)
        stateViews[state] = view
        return view
    }

    fun interface OnRetryListener {
        fun onRetry()
    }

    fun interface OnNetworkListener {
        fun onNetwork()
    }

    /**
     * Created through newBuilder; each setter returns the builder, so calls chain into build.
     */
    class Builder internal constructor(internal val context: Context) {
        internal var contentView: View? = null
        internal var errorLayoutId = 0
        internal var emptyDataLayoutId = 0
        internal var blankLayoutId = 0
        internal var onRetryListener: OnRetryListener? = null
        internal var onNetworkListener: OnNetworkListener? = null
        internal var onShowHideViewListener: OnShowHideViewListener? = null

        fun contentView(view: View) = apply { contentView = view }

        fun errorView(@LayoutRes layoutId: Int) = apply { errorLayoutId = layoutId }

        fun emptyDataView(@LayoutRes layoutId: Int) = apply { emptyDataLayoutId = layoutId }

        fun blankView(@LayoutRes layoutId: Int) = apply { blankLayoutId = layoutId }

        fun onRetryListener(listener: OnRetryListener) = apply { onRetryListener = listener }

        fun onNetworkListener(listener: OnNetworkListener) = apply { onNetworkListener = listener }

        fun onShowHideViewListener(listener: OnShowHideViewListener) = apply { onShowHideViewListener = listener }

        fun build() = StateLayoutManager(this)
    }

    companion object {
        /**
         * The state ids passed to OnShowHideViewListener; CONTENT has no layout of its own.
         */
        const val CONTENT = 1
        const val BLANK = 2
        const val ERROR = 3
        const val EMPTY_DATA = 4

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
