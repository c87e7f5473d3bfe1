/*
 * Spaces RecyclerView items by giving each item half of space on each inner edge and none at the
 * two outer ends. VERTICAL uses top and bottom, and any other orientation value uses left and
 * right. Neighbouring halves sum to space: with space 10 each side gets 5, while an odd space of 9
 * gives 4 plus 4 because of integer division.
 */
package com.ixlalor.optvassistant.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space Item Decoration
 *
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * orientation
     */
    private int orientation;
    /**
     * space
     */
    private int space;

    /**
     * Space Item Decoration
     *
     * @param orientation orientation
     * @param space       Space
     */
    public SpacingItemDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
            } else {
                outRect.top = space / 2;
            }

            // Without an adapter no item counts as last, so every item gets space / 2 at its
            // trailing edge.
            if (parent.getAdapter() != null && parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = space / 2;
            }
        } else {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
            } else {
                outRect.left = space / 2;
            }

            // The same last-item rule as the vertical case, applied to the right edge.
            if (parent.getAdapter() != null && parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.right = 0;
            } else {
                outRect.right = space / 2;
            }
        }

    }
}
