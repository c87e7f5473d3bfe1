/*
 * A GridLayoutManager that reports a size big enough for all of its items, for use where the
 * parent does not limit it. onMeasure walks every item through measureChild, which writes a width
 * and height including margins into the shared measuredSize array. It adds one item extent per row
 * for vertical grids or per column for horizontal ones, and takes the cross-axis size from the
 * first item. Any dimension whose spec is EXACTLY keeps the given size.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch array reused across calls: index 0 holds width and index 1 height, margins included;
     * it keeps earlier values when a measurement is skipped or fails.
     */
    private int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSize) {
        // Out-of-range positions leave measuredSize unchanged, so the caller reuses the previous
        // values.
        if (position >= getItemCount()) {
            return;
        }

        try {
            View component = recycler.getViewForPosition(0);
            if (component != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) component.getLayoutParams();
                // The child specs subtract this manager's padding, so the measured item fits
                // inside the padded area.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                component.measure(childWidthSpec, childHeightSpec);
                int width = component.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                int height = component.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                measuredSize[0] = width;
                measuredSize[1] = height;
                // 释放item view
                recycler.recycleView(component);
            }
        } catch (Exception e) {
            // 测量时可能出现不可预期的错误，这里忽略以保证应用能够继续运行
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // 计算占用的宽或者高
        int width = 0;
        int height = 0;
        int itemCount = getItemCount();
        // 获取每一行或者每一列需要放置的item个数
        int spanCount = getSpanCount();
        for (int i = 0; i < itemCount; i++) {
            // 获取每行或者每列的宽高
            measureChild(recycler,
                    i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                // 水平的列表
                if (i % spanCount == 0) {
                    width += measuredSize[0];
                }
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                // 垂直的列表
                if (i % spanCount == 0) {
                    height += measuredSize[1];
                }
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }

        // AT_MOST and UNSPECIFIED both take the computed size, even when it exceeds an AT_MOST
        // bound.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            widthSize = width;
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            heightSize = height;
        }

        setMeasuredDimension(widthSize, heightSize);
    }
}
