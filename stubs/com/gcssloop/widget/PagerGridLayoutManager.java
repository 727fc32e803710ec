// Stand-in of PagerGridLayoutManager (com.gcssloop.widget) for this app, with only the members the app calls.
package com.gcssloop.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows x columns: item i goes to page i / (rows * columns), filling
 * each page row by row. Pages follow one another horizontally (HORIZONTAL) or vertically
 * (VERTICAL); each page is as large as the RecyclerView's inner area, split evenly into cells.
 * A fling turns one page; a drag settles on the nearest page. The listener hears the number of
 * pages whenever it changes and the page that is current whenever that changes.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private final int onePageSize;

    private PageListener pageListener;
    private RecyclerView recyclerView;
    /** Scroll offset along the paging direction, in px from the start of page 0. */
    private int offset;
    private int pageCount;
    private int currentPage;
    private int pendingPage = -1;
    private int laidOutExtent;

    /**
     * Paging works here without the library's separate PagerGridSnapHelper. This listener is
     * installed in onAttachedToWindow only when the RecyclerView has no fling listener yet, and it
     * turns exactly one page per fling. After that, onScrollStateChanged settles any scroll that
     * stops between pages on the nearest page.
     */
    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int velocity = orientation == HORIZONTAL ? velocityX : velocityY;
            int size = pageExtent();
            if (velocity == 0 || size <= 0 || pageCount <= 0) return false;
            float position = offset / (float) size;
            int target = velocity > 0 ? (int) Math.floor(position) + 1 : (int) Math.ceil(position) - 1;
            smoothScrollToPage(target);
            return true;
        }
    };

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation == VERTICAL ? VERTICAL : HORIZONTAL;
        this.onePageSize = this.rows * this.columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        if (pageListener != null && pageCount > 0) {
            pageListener.onPageSizeChanged(pageCount);
            pageListener.onPageSelect(currentPage);
        }
    }

    /** Scrolls (animated) so that page pageIndex fills the view. */
    public void smoothScrollToPage(int pageIndex) {
        if (pageCount <= 0) return;
        int page = Math.max(0, Math.min(pageIndex, pageCount - 1));
        int delta = page * pageExtent() - offset;
        if (recyclerView == null || pageExtent() <= 0) {
            pendingPage = page;
            requestLayout();
        } else if (delta != 0) {
            if (orientation == HORIZONTAL) recyclerView.smoothScrollBy(delta, 0);
            else recyclerView.smoothScrollBy(0, delta);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (view.getOnFlingListener() == null) view.setOnFlingListener(flingListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() == flingListener) view.setOnFlingListener(null);
        recyclerView = null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int innerWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int innerHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageExtent() {
        return orientation == HORIZONTAL ? innerWidth() : innerHeight();
    }

    private int maxOffset() {
        return Math.max(0, (pageCount - 1) * pageExtent());
    }

    /** Without an exact height (horizontal) or width (vertical), the cells take the first item's size. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean wrapHeight = orientation == HORIZONTAL && View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY;
        boolean wrapWidth = orientation == VERTICAL && View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY;
        if ((!wrapHeight && !wrapWidth) || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Item 0 as laid out now, or else a fresh view for it that goes back to the recycler.
        View attached = findViewByPosition(0);
        View child = attached != null ? attached : recycler.getViewForPosition(0);
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int horizontalExtra = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int verticalExtra = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        if (wrapHeight) {
            int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - horizontalExtra), View.MeasureSpec.EXACTLY),
                    getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, lp.height, true));
            int wanted = (child.getMeasuredHeight() + verticalExtra) * rows + getPaddingTop() + getPaddingBottom();
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        } else {
            int cellHeight = (height - getPaddingTop() - getPaddingBottom()) / rows;
            child.measure(getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, lp.width, true),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - verticalExtra), View.MeasureSpec.EXACTLY));
            int wanted = (child.getMeasuredWidth() + horizontalExtra) * columns + getPaddingLeft() + getPaddingRight();
            width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, width) : wanted;
        }
        if (attached == null) recycler.recycleView(child);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            updatePages(0);
            return;
        }
        updatePages((itemCount + onePageSize - 1) / onePageSize);
        int size = pageExtent();
        if (pendingPage >= 0 && size > 0) {
            offset = Math.min(pendingPage, pageCount - 1) * size;
            pendingPage = -1;
        } else if (size != laidOutExtent) {
            // A new page size keeps the current page in view.
            offset = currentPage * size;
        }
        laidOutExtent = size;
        offset = Math.max(0, Math.min(offset, maxOffset()));
        fill(recycler, state);
        updateCurrentPage();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = target - offset;
        if (consumed == 0) return 0;
        offset = target;
        fill(recycler, state);
        updateCurrentPage();
        return consumed;
    }

    /** When a drag or fling ends between pages, settles on the nearest page. */
    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        int size = pageExtent();
        if (size > 0 && offset % size != 0) smoothScrollToPage(Math.round(offset / (float) size));
    }

    /** Places the items of the pages in view; everything else is recycled. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int innerWidth = innerWidth();
        int innerHeight = innerHeight();
        int size = pageExtent();
        if (innerWidth <= 0 || innerHeight <= 0 || size <= 0) {
            recycleScrap(recycler);
            return;
        }
        int cellWidth = innerWidth / columns;
        int cellHeight = innerHeight / rows;
        int itemCount = state.getItemCount();
        int firstPage = offset / size;
        int lastPage = Math.min(pageCount - 1, (offset + size - 1) / size);
        int first = firstPage * onePageSize;
        int last = Math.min(itemCount, (lastPage + 1) * onePageSize);
        Rect insets = new Rect();
        for (int position = first; position < last; position++) {
            int page = position / onePageSize;
            int inPage = position % onePageSize;
            int row = inPage / columns;
            int column = inPage % columns;
            int left = getPaddingLeft() + column * cellWidth;
            int top = getPaddingTop() + row * cellHeight;
            if (orientation == HORIZONTAL) left += page * size - offset;
            else top += page * size - offset;

            View child = recycler.getViewForPosition(position);
            addView(child);
            calculateItemDecorationsForChild(child, insets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidth = cellWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
            int childHeight = cellHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
        recycleScrap(recycler);
    }

    private void recycleScrap(RecyclerView.Recycler recycler) {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    private void updatePages(int count) {
        if (count == pageCount) return;
        pageCount = count;
        if (pageListener != null) pageListener.onPageSizeChanged(count);
        if (currentPage >= count && count > 0) updateCurrentPage();
    }

    private void updateCurrentPage() {
        int size = pageExtent();
        if (size <= 0 || pageCount <= 0) return;
        int page = Math.max(0, Math.min(Math.round(offset / (float) size), pageCount - 1));
        if (page == currentPage) return;
        currentPage = page;
        if (pageListener != null) pageListener.onPageSelect(page);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return orientation == HORIZONTAL ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return orientation == HORIZONTAL ? pageExtent() : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return orientation == HORIZONTAL ? pageCount * pageExtent() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == VERTICAL ? offset : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == VERTICAL ? pageExtent() : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == VERTICAL ? pageCount * pageExtent() : 0;
    }
}
