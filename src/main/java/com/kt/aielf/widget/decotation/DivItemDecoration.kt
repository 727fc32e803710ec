package com.kt.aielf.widget.decotation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: [divHeight] px between neighbouring items; [hasHead] also leaves that space
 * above the first item and [hasFoot] below the last one.
 */
class DivItemDecoration(
    private val divHeight: Int,
    private val hasHead: Boolean,
    private val hasFoot: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val count = state.itemCount
        val top = if (position == 0 && hasHead) divHeight else 0
        val bottom = if (position < count - 1 || hasFoot) divHeight else 0
        outRect.set(0, top, 0, bottom)
    }
}
