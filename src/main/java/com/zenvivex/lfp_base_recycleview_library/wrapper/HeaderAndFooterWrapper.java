/*
 * Adapter that places header views before and footer views after another adapter's items, in the
 * order headers, wrapped items, footers. Header and footer view types are the keys of their sparse
 * arrays, so they must not clash with the wrapped adapter's view types. Positions in the middle
 * are shifted by the header count and handed to the wrapped adapter. In grid and staggered
 * layouts, headers and footers span the full width.
 */
package com.zenvivex.lfp_base_recycleview_library.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.lfp_base_recycleview_library.utils.SpanSizeHelper;
import com.zenvivex.lfp_base_recycleview_library.base.LfpViewHolder;

public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter wrappedAdapter;
    private SparseArrayCompat<View> headerViews;
    private SparseArrayCompat<View> footerViews;

    private int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    private boolean isFooterPosition(int position) {
        return position >= (getHeaderCount() + getWrappedItemCount());
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // keyAt returns keys in ascending order, so headers appear in key order, not insertion
            // order.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: 2 headers and 5 wrapped items put position 8 at footer index 8 - 2 - 5 = 1.
            return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        }
        // Example: with 2 headers, position 4 is wrapped item 2.
        return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // In a GridLayoutManager, headers and footers take the whole row; other rows use the
        // previous lookup or one span.
        SpanSizeHelper.setupGridSpan(wrappedAdapter, recyclerView, new SpanSizeHelper.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null) {
                    return manager.getSpanCount();
                } else if (footerViews.get(viewType) != null) {
                    return manager.getSpanCount();
                } else if (oldLookup != null) {
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // Header and footer views are shown as given and need no binding.
            return;
        } else if (isFooterPosition(position)) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            // Each header or footer keeps a single View, which is placed inside the created
            // holder.
            return LfpViewHolder.createFromView(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return LfpViewHolder.createFromView(parent.getContext(), footerViews.get(viewType));
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder, header and footer ones included, is passed to the wrapped adapter first;
        // in a staggered grid, headers and footers are then set to full span.
        wrappedAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            SpanSizeHelper.setFullSpan(holder);
        }
    }
}
