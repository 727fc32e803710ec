package com.kt.aielf.widget.decotation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item spacing in px.
 * - `(space)`: an even grid gap: [space] between columns and between rows of a GridLayoutManager,
 *   none on the outer edges (any other layout manager gets [space] to the right of and below each item).
 * - `(left, top, right, bottom)`: fixed offsets around every item.
 */
class GridDividerItemDecoration private constructor(
    private val space: Int,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val grid: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(space: Int) : this(space, 0, 0, 0, 0, true)

    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(0, left, top, right, bottom, false)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!grid) {
            outRect.set(left, top, right, bottom)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager
        if (position == RecyclerView.NO_POSITION || manager !is GridLayoutManager) {
            outRect.set(0, 0, space, space)
            return
        }
        val spanCount = manager.spanCount
        val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.top = if (row > 0) space else 0
        outRect.bottom = 0
    }
}
