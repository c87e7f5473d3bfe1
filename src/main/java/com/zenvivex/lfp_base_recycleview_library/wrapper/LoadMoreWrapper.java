/*
 * Deprecated adapter that appends one load-more row after an inner adapter's items when a view or
 * layout id is set. Positions below the inner count go straight to the inner adapter without
 * shifting. Binding the extra row calls LoadMoreCallback.onLoadMore, so a load is asked for each
 * time RecyclerView binds that row. In grid and staggered layouts, the row spans the full width.
 */
package com.zenvivex.lfp_base_recycleview_library.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenvivex.lfp_base_recycleview_library.utils.SpanSizeHelper;
import com.zenvivex.lfp_base_recycleview_library.base.LfpViewHolder;

@Deprecated
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter innerAdapter;
    private LoadMoreCallback loadMoreListener;
    private View loadMoreView;
    private int loadMoreLayoutId;

    private boolean hasLoadMore() {
        // A layout id of 0 counts as none.
        return loadMoreView != null || loadMoreLayoutId != 0;
    }

    private boolean isLoadMorePosition(int position) {
        // Example: with 20 inner items, only position 20 is the load-more row.
        return hasLoadMore() && position >= innerAdapter.getItemCount();
    }

    /**
     * Only staggered-grid layout params are changed; other layouts are left alone.
     */
    private void setFullSpan2(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            // view type of the load-more item
            return Integer.MAX_VALUE - 2;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        SpanSizeHelper.setupGridSpan(innerAdapter, recyclerView, new SpanSizeHelper.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                if (isLoadMorePosition(position)) {
                    return manager.getSpanCount();
                }
                if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            // 加载更多
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MAX_VALUE - 2) {
            // A set view is used before the layout id.
            return loadMoreView != null ? LfpViewHolder.createFromView(parent.getContext(), loadMoreView) : LfpViewHolder.createFromLayout(parent.getContext(), parent, loadMoreLayoutId);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder goes to the inner adapter first, the load-more one included.
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isLoadMorePosition(position)) {
            setFullSpan2(holder);
        }
    }

    public interface LoadMoreCallback {
        void onLoadMore();
    }
}
