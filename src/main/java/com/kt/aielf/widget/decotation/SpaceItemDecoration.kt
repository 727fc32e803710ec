/*
 * Sets item offsets in a RecyclerView, either as a list spaced along its orientation or as a grid.
 * In grid mode, each item's column and row come from its layout manager. An item's share of each
 * gap between columns is chosen so that every column gives up the same total width. In list mode,
 * the first and last positions decide the outer edges.
 */
package com.kt.aielf.widget.decotation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [space] px between items.
 * [type] [TYPE_LIST] (0): a one-column list, spaced along the list's orientation;
 * [TYPE_GRID] (1): a grid, spaced between rows and between columns (span count from the layout manager).
 * [includeEdge] also puts the space on the outer edges.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val includeEdge: Boolean,
    private val type: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The values accepted by type; any value other than TYPE_GRID is handled as a list.
     */
    companion object {
        const val TYPE_LIST = 0
        const val TYPE_GRID = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Cleared first, so any side left unset below stays 0, including the early return for a
        // view with no adapter position.
        outRect.set(0, 0, 0, 0)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        if (type == TYPE_GRID) {
            val manager = parent.layoutManager
            val spanCount: Int
            val column: Int
            val row: Int
            when (manager) {
                is GridLayoutManager -> {
                    spanCount = manager.spanCount
                    column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
                    row = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                }
                is StaggeredGridLayoutManager -> {
                    spanCount = manager.spanCount
                    column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                    // For staggered grids, only the first spanCount positions count as the top
                    // row; every later item is treated as an inner row.
                    row = if (position < spanCount) 0 else 1
                }
                else -> {
                    // Any other layout manager is treated as a single column, one item per row.
                    spanCount = 1
                    column = 0
                    row = position
                }
            }
            if (includeEdge) {
                // With edges, column c gets left = space − c·space/n and right = (c+1)·space/n.
                // For space 12 and n 3, the columns get (12,4), (8,8) and (4,12): outer edges are
                // 12, gaps are 4+8 = 12, and each column loses 16.
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount
                outRect.top = if (row == 0) space else 0
                outRect.bottom = space
            } else {
                // Without edges, for space 12 and n 3, the columns get (0,8), (4,4) and (8,0):
                // gaps are 12, outer edges are 0, and each column loses 8.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                outRect.top = if (row > 0) space else 0
            }
            return
        }
        // Only a horizontal LinearLayoutManager, or a subclass such as GridLayoutManager, counts
        // as horizontal; any other manager is spaced vertically.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0 && includeEdge) space else 0
        // Every item but the last gets the space after it; the last gets it only with includeEdge.
        val after = if (position < count - 1 || includeEdge) space else 0
        if (horizontal) {
            outRect.left = before
            outRect.right = after
            if (includeEdge) { outRect.top = space; outRect.bottom = space }
        } else {
            outRect.top = before
            outRect.bottom = after
            if (includeEdge) { outRect.left = space; outRect.right = space }
        }
    }
}
