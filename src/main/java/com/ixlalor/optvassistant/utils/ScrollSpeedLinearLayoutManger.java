/*
 * A LinearLayoutManager whose smooth scrolling uses a fixed speed scaled by screen density.
 * smoothScrollToPosition builds a LinearSmoothScroller whose time per pixel is scrollSpeed divided
 * by density, so a larger scrollSpeed scrolls more slowly.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    private float scrollSpeed = 0.4f;

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout){
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        // calculateSpeedPerPixel returns milliseconds per pixel; at density 2 that is 0.2 ms, so a
        // 1000-pixel scroll takes about 200 ms.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return scrollSpeed/displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating to this manager lets the scroll direction follow its orientation and
                // reverseLayout.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
