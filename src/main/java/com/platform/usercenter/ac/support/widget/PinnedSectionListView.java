package com.platform.usercenter.ac.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section header rows (the view types the adapter marks as pinned) stay pinned at
 * the top while their section scrolls; the next header pushes the pinned one up.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter that says which of its view types are section headers to pin. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private boolean pinnedSectionEnabled = true;
    private boolean shadowVisible = true;
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x33000000, 0x00000000});
    private final int shadowHeight;

    private View pinnedView;
    private int pinnedPosition = -1;
    private int pinnedViewType = -1;
    private int pinnedTranslateY;

    private OnScrollListener delegateScrollListener;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedSection(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowHeight = (int) (4 * context.getResources().getDisplayMetrics().density);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        delegateScrollListener = l;
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    public void setPinnedSectionEnable(boolean enabled) {
        pinnedSectionEnabled = enabled;
        clearPinnedView();
        invalidate();
    }

    public boolean isPinnedSectionEnabled() {
        return pinnedSectionEnabled;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        clearPinnedView();
        super.setAdapter(adapter);
    }

    private void clearPinnedView() {
        pinnedView = null;
        pinnedPosition = -1;
        pinnedViewType = -1;
        pinnedTranslateY = 0;
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter && position >= 0 && position < adapter.getCount()
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedSection(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (!pinnedSectionEnabled || adapter == null || visibleItemCount == 0) {
            clearPinnedView();
            return;
        }
        // The section of the first visible row is the last header at or above it.
        int sectionPosition = -1;
        for (int i = Math.min(firstVisibleItem, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinned(adapter, i)) {
                sectionPosition = i;
                break;
            }
        }
        View first = getChildAt(0);
        // A header that is itself the top row, fully in place, needs no pinned copy.
        if (sectionPosition < 0 || (sectionPosition == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
            clearPinnedView();
            return;
        }
        if (sectionPosition != pinnedPosition || pinnedView == null) {
            int viewType = adapter.getItemViewType(sectionPosition);
            View recycled = viewType == pinnedViewType ? pinnedView : null;
            View view = adapter.getView(sectionPosition, recycled, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = sectionPosition;
            pinnedViewType = viewType;
        }
        // The next header pushes the pinned one up as it reaches it.
        pinnedTranslateY = 0;
        int pinnedHeight = pinnedView.getHeight();
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (isPinned(adapter, position)) {
                View next = getChildAt(i);
                if (next != null) {
                    int distance = next.getTop() - getPaddingTop();
                    if (distance < pinnedHeight) {
                        pinnedTranslateY = distance - pinnedHeight;
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedSectionEnabled && pinnedView != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop() + pinnedTranslateY;
            canvas.save();
            canvas.clipRect(left, getPaddingTop(), left + pinnedView.getWidth(),
                    getPaddingTop() + pinnedView.getHeight() + (shadowVisible ? shadowHeight : 0));
            canvas.translate(left, top);
            drawChild(canvas, pinnedView, getDrawingTime());
            if (shadowVisible) {
                shadow.setBounds(0, pinnedView.getHeight(), pinnedView.getWidth(), pinnedView.getHeight() + shadowHeight);
                shadow.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Re-measure the pinned header for the new width on the next scroll pass.
            pinnedView = null;
            pinnedPosition = -1;
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        updatePinnedSection(getFirstVisiblePosition(), getChildCount());
    }
}
