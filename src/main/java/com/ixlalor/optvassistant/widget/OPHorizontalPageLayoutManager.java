/*
 * Lays out adapter items in a grid of rows × columns cells, page after page from left to right,
 * and scrolls horizontally across at most five pages. onLayoutChildren derives the cell size from
 * the padded area and clears the cached cell rectangles. It then recomputes the page count, clamps
 * the scroll offset and calls layoutVisibleItems, which adds only the items whose cell overlaps
 * the current window. scrollHorizontallyBy clamps each scroll to the range from 0 to
 * maxScrollOffset and lays out again. rectCache holds rectangles built from the current cell size,
 * so it is cleared before any lookup whenever that size is recomputed.
 */
package com.ixlalor.optvassistant.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OPHorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Space reported as already used to measureChildWithMargins so that a child gets one cell;
     * with 4 columns of 270 px, 810 px is marked used.
     */
    int childWidthUsed, childHeightUsed;
    /**
     * Left edge of the last page, set in onLayoutChildren and used as the upper bound in
     * scrollHorizontallyBy.
     */
    int maxScrollOffset = 0;
    int scrollOffset = 0;
    int rows = 0;
    int columns = 0;
    int pageCount = 0;

    int cellWidth = 0;
    int cellHeight = 0;
    int itemsPerPage = 0;

    /**
     * Cell rectangles keyed by adapter position, in unscrolled content coordinates.
     */
    private final SparseArray<Rect> rectCache = new SparseArray<>();

    public OPHorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.itemsPerPage = rows * columns;
    }

    private void updatePageCount(RecyclerView.State state) {
        // Ceiling division, capped at five pages: 11 items at 8 per page gives 1 + 1 = 2 pages.
        pageCount = state.getItemCount() / itemsPerPage + ((state.getItemCount() % itemsPerPage == 0) ? 0 : 1);
        if (pageCount > 5) {
            pageCount = 5;
        }
    }

    /**
     * Position 10 in a 2 × 4 grid falls on page 1 at index 2, which is row 0, column 2, so its
     * left edge is one content width plus two cell widths.
     */
    private Rect getItemRect(int position) {
        int pageIndex = position / itemsPerPage;
        int itemIndex = position % itemsPerPage;
        int row = itemIndex / columns;
        int col = itemIndex % columns;
        Rect rect = rectCache.get(position);
        if (rect != null) {
            return rect;
        }
        Rect frame = new Rect();
        int pageOffset = pageIndex * getContentWidth();
        frame.left = pageOffset + col * cellWidth;
        frame.top = row * cellHeight;
        frame.right = frame.left + cellWidth;
        frame.bottom = frame.top + cellHeight;
        rectCache.put(position, frame);
        return frame;
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The window is the padded viewport shifted right by scrollOffset, which puts it in the same
     * coordinates as getItemRect. Pre-layout passes are skipped.
     */
    private void layoutVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        Rect visibleRect = new Rect(getPaddingLeft() + scrollOffset, getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight() + scrollOffset,
                getHeight() - getPaddingTop() - getPaddingBottom());
        List<View> detachedViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect childFrame = getItemRect(getPosition(child));
            if (!Rect.intersects(visibleRect, childFrame)) {
                detachedViews.add(child);
            }
        }
        for (View view : detachedViews) {
            removeAndRecycleView(view, recycler);
        }
        detachedViews.clear();

        // Scrapping every remaining child lets getViewForPosition below hand the same views back,
        // so the loop rebuilds the whole visible set from scratch.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // Matches the five-page cap in updatePageCount, so items past the fifth page are never
        // laid out.
        int maxItemCount = itemsPerPage * 5;
        if (itemCount > maxItemCount) {
            itemCount = maxItemCount;
        }
        for (int i = 0; i < itemCount; i++) {
            Rect frame = getItemRect(i);
            if (Rect.intersects(visibleRect, frame)) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, childWidthUsed, childHeightUsed);
                // Subtracting scrollOffset turns the content rectangle into on-screen x positions.
                layoutDecorated(view, frame.left - scrollOffset, frame.top, frame.right - scrollOffset, frame.bottom);
            }
        }
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        // One viewport width per page, with scrollOffset as the offset and pageCount widths as the
        // range, so a scrollbar moves one page per screen.
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        updatePageCount(state);
        return pageCount * getWidth();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Reattaching starts again at the first page.
        scrollOffset = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are recycled before the cell size is computed.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }

        this.cellWidth = getContentWidth() / columns;
        this.cellHeight = getContentHeight() / rows;
        rectCache.clear();
        this.childWidthUsed = (columns - 1) * cellWidth;
        this.childHeightUsed = (rows - 1) * cellHeight;
        updatePageCount(state);
        // Three pages at a width of 1080 give 2160; an offset left past the end by shrinking data
        // is pulled back to it.
        maxScrollOffset = (pageCount - 1) * getWidth();
        if (scrollOffset > maxScrollOffset) {
            scrollOffset = maxScrollOffset;
        }
        layoutVisibleItems(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // From offset 2000 with a maximum of 2160, a dx of 300 becomes 160. The returned amount
        // tells RecyclerView how much was consumed, which stops scrolls at either edge.
        if (scrollOffset + dx > maxScrollOffset) {
            dx = maxScrollOffset - scrollOffset;
        } else if (scrollOffset + dx < 0) {
            dx = -scrollOffset;
        }
        scrollOffset += dx;
        offsetChildrenHorizontal(-dx);
        layoutVisibleItems(recycler, state);
        return dx;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
