/*
 * Makes a RecyclerView snap to whole pages of a rows × columns grid laid out by
 * OPHorizontalPageLayoutManager, and mirrors the scroll position on an external OPPageIndicator.
 * onScrolled accumulates totalScrollX, plus dragDistance while the user drags. fling only records
 * the velocity. When scrolling goes idle after a drag, onScrollStateChanged chooses a page from
 * the direction, the distance past one third of the width, or a recorded fling, and smooth-scrolls
 * to its start. setIndicator has to come before setAdapter, because setAdapter calls
 * updateIndicator, which uses the indicator.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.lib.design.widget.OPPageIndicator;

public class OPPageRecyclerView extends RecyclerView {

    private float dragDistance = 0;
    private float totalScrollX = 0;
    private int rows = 2;
    private int columns = 4;
    private int pageCount = 0;
    /**
     * One-based page the view snaps to, while scrollPage is the zero-based page containing the
     * left edge.
     */
    private int currentPage = 1;
    private int scrollPage = 0;
    private int scrollState = 0;
    private int swipeThreshold;
    private OPPageIndicator pageIndicator = null;
    /**
     * Nonzero after a fast fling, which makes a short drag count as a page turn.
     */
    private int pendingFling = 0;

    public OPPageRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Field initialisers have run by now, so the layout manager gets the 2 × 4 grid.
     */
    private void init(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new OPHorizontalPageLayoutManager(rows, columns));
    }

    public void updateIndicator() {
        // Ceiling division capped at five pages, as in the layout manager: 9 items at 8 per page
        // give 2.
        int targetPageCount = (int) Math.ceil((double) getAdapter().getItemCount() / (rows * columns));
        if(targetPageCount > 5){
            targetPageCount = 5;
        }
        if (targetPageCount != pageCount) {
            pageIndicator.setNumPages(targetPageCount);
            int oldPageCount = pageCount;
            pageCount = targetPageCount;
            // If the current page 4 disappears because the count drops to 3, the view moves to
            // page 3 and totalScrollX is set to its start, 2 widths.
            if (targetPageCount < oldPageCount && currentPage > pageCount) {
                currentPage = pageCount;
                scrollPage = pageCount - 1;
                // the layout manager moves its offset back to the new last page at the next layout
                totalScrollX = (currentPage - 1) * getWidth();
            }
        }
        pageCount = targetPageCount;
        pageIndicator.setLocation(currentPage - 1);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Returns false without calling super, so RecyclerView starts no fling of its own; only a
        // velocity above the minimum is kept, for the snap decision.
        if (Math.abs(velocityX) > getMinFlingVelocity()) {
            pendingFling = velocityX;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int mWidth = getMeasuredWidth();
        // The height is width / columns × rows, which keeps cells square: a width of 1080 with 4
        // columns and 2 rows gives 540.
        swipeThreshold = mWidth / 3;
        setMeasuredDimension(mWidth, mWidth / columns * rows);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case SCROLL_STATE_IDLE:
                // Zero drag means this idle follows a settle or a programmatic scroll; if the view
                // stopped off a page boundary, it is scrolled to the start of currentPage.
                if (dragDistance == 0) {
                    if ((int) totalScrollX % getWidth() != 0) {
                        smoothScrollBy((int) ((currentPage - 1) * getWidth() - totalScrollX), 0);
                    }
                } else {
                    scrollState = SCROLL_STATE_IDLE;
                    // Negative drag moves back toward earlier pages. With a width of 1080,
                    // dragging back 200 from 1080 leaves 880, so ceil gives page 1; the 200 px
                    // remaining is under 360, so the view snaps back to page 2. Dragging back 500
                    // lands on page 1.
                    if (dragDistance < 0) {
                        currentPage = (int) Math.ceil(totalScrollX / getWidth());
                        if (currentPage * getWidth() - totalScrollX < swipeThreshold && pendingFling == 0) {
                            currentPage++;
                        }
                    } else {
                        // A forward drag of 200 from 0 gives page 2, but it moved only 200, under
                        // 360, so it stays on page 1; a fling skips that check. A target past the
                        // last page is clamped to it.
                        currentPage = (int) Math.ceil(totalScrollX / getWidth()) + 1;
                        if (currentPage <= pageCount) {
                            if (totalScrollX - (currentPage - 2) * getWidth() < swipeThreshold && pendingFling == 0) {
                                currentPage--;
                            }
                        } else {
                            currentPage = pageCount;
                        }
                    }
                    // This smooth scroll ends in another idle with dragDistance 0, which is
                    // handled by the first branch.
                    smoothScrollBy((int) ((currentPage - 1) * getWidth() - totalScrollX), 0);
                    dragDistance = 0;
                    pendingFling = 0;
                }
                break;
            case SCROLL_STATE_DRAGGING:
                // A new drag clears any fling left from the previous gesture.
                pendingFling = 0;
                scrollState = SCROLL_STATE_DRAGGING;
                break;
            case SCROLL_STATE_SETTLING:
                scrollState = SCROLL_STATE_SETTLING;
                break;
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        totalScrollX = totalScrollX + dx;
        if (scrollState == SCROLL_STATE_DRAGGING) {
            dragDistance += dx;
        }
        // Uses the previous scrollPage before updating it: with scrollPage 1, totalScrollX 1620
        // and width 1080, the indicator gets 1.5.
        float scrollXInpage = (totalScrollX - scrollPage * getWidth()) / getWidth();
        pageIndicator.setLocation(scrollPage + scrollXInpage);
        scrollPage = (int) (totalScrollX / getWidth());
        super.onScrolled(dx, dy);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        updateIndicator();
    }

    public void setIndicator(OPPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    public OPPageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OPPageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
