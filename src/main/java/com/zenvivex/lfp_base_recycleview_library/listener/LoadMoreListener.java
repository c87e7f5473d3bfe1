/*
 * Scroll listener that calls OnLoadListener.onLoad when the list comes to rest with its last item
 * fully visible after a forward scroll. onScrolled stores the latest scroll deltas, which
 * onScrollStateChanged checks when scrolling goes idle. The loading flag then blocks further calls
 * until the caller clears it with setLoading(false).
 */
package com.zenvivex.lfp_base_recycleview_library.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreListener extends RecyclerView.OnScrollListener {
    private OnLoadListener loadListener;
    private boolean loading = false;
    private boolean finished = false;
    private int scrollDx;
    private int scrollDy;

    /**
     * Staggered grids give one last position per span, and the largest is the overall last visible
     * item. The array must not be empty; a span with no visible item reports -1 and loses to any
     * real position.
     */
    private int findMaxPosition(int[] pos) {
        int max = pos[0];
        for (int p : pos) {
            if (p > max) {
                max = p;
            }
        }
        return max;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int lastVisibleItem = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastPositions = new int[manager.getSpanCount()];
                manager.findLastCompletelyVisibleItemPositions(lastPositions);
                lastVisibleItem = findMaxPosition(lastPositions);
            } else {
                // Any other manager is cast to LinearLayoutManager, which GridLayoutManager
                // extends; other types fail the cast.
                LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
                lastVisibleItem = linearLayout.findLastCompletelyVisibleItemPosition();
            }
            // Trigger loading only after a real scroll reached the last item
            if ((scrollDx > 0 || scrollDy > 0) && (!isFinished()) && layoutManager.getChildCount() > 0 && lastVisibleItem >= layoutManager.getItemCount() - 1 && layoutManager.getItemCount() > 3 && isLoading() == false) {
                setLoading(true);
                loadListener.onLoad(recyclerView);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the latest delta is kept, so the last onScrolled call before idle decides the
        // direction.
        this.scrollDx = dx;
        this.scrollDy = dy;
        super.onScrolled(recyclerView, dx, dy);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public interface OnLoadListener {
        void onLoad(RecyclerView recycler);
    }
}
