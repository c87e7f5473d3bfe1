/*
 * Swaps a DefaultEmptyView into the place of a target view to show a no-content or network-error
 * state, and swaps the target back on restore(). The inner ViewPlaceholder records the target's
 * parent, index and layout params on the first attach and reuses them in both directions. One
 * empty view is built in the constructor and reused, so the preset show methods reset every field
 * they use: title, icon, subtitle and retry listener. No shown state is tracked here.
 */
package com.ixlalor.optvassistant.manager;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixlalor.optvassistant.widget.DefaultEmptyView;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class EmptyViewManager {
    private Context context;
    private DefaultEmptyView emptyView;
    private ViewPlaceholder placeholder;

    // Swaps a view into the slot the target view occupies in its parent.
    private class ViewPlaceholder {
        private int childIndex;
        private ViewGroup.LayoutParams layoutParams;
        private ViewGroup parentView;
        private View targetView;

        /**
         * Called lazily from attachView. A target with no parent makes the lookup fall back to the
         * window's content frame, and a target missing from the parent's children leaves
         * childIndex at its current value.
         */
        private void captureParent() {
            this.layoutParams = this.targetView.getLayoutParams();
            if (this.targetView.getParent() != null) {
                this.parentView = (ViewGroup) this.targetView.getParent();
            } else {
                this.parentView = this.targetView.getRootView().findViewById(android.R.id.content);
            }
            if (this.parentView == null) {
                Logger.error("EmptyViewManager", "check targetView is in view hierarchy.");
                return;
            }
            int childCount = this.parentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (this.targetView == this.parentView.getChildAt(i)) {
                    this.childIndex = i;
                    return;
                }
            }
        }

        private void restoreView() {
            attachView(this.targetView);
        }

        /**
         * Removes the view at childIndex and inserts the given view there with the target's layout
         * params. When that slot already holds the view nothing happens, so repeated show() or
         * restore() calls have no further effect.
         */
        private void attachView(View view) {
            if (this.parentView == null) {
                captureParent();
            }
            if (this.parentView != null && this.parentView.getChildAt(this.childIndex) != view) {
                // The view is detached first because addView rejects a view that already has a
                // parent.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                this.parentView.removeViewAt(this.childIndex);
                this.parentView.addView(view, this.childIndex, this.layoutParams);
            }
        }

        private ViewPlaceholder(View view) {
            this.targetView = view;
        }
    }

    /**
     * A null target throws IllegalArgumentException. The empty view is created once and reused for
     * every state.
     */
    public EmptyViewManager(Context context, View view) {
        if (view != null) {
            this.context = context;
            this.placeholder = new ViewPlaceholder(view);
            this.emptyView = createEmptyView();
            return;
        }
        throw new IllegalArgumentException("You must return a right target view for empty view");
    }

    private DefaultEmptyView createEmptyView() {
        return new DefaultEmptyView(this.context);
    }

    public void restore() {
        this.placeholder.restoreView();
    }

    public EmptyViewManager setIcon(int resId) {
        this.emptyView.setEmptyIcon(resId);
        return this;
    }

    /**
     * Resolves the tvNoContent theme attribute at index 0, falling back to the dark no-content
     * drawable.
     */
    public EmptyViewManager setNoContentIcon() {
        TypedArray typedArray = this.context.obtainStyledAttributes(new int[]{R.attr.tvNoContent, R.attr.tvNoNetwork});
        int resourceId = typedArray.getResourceId(0, R.drawable.illus_no_content_dark);
        typedArray.getResourceId(1, R.drawable.illus_no_network_light);
        typedArray.recycle();
        setIcon(resourceId);
        return this;
    }

    /**
     * Clears the subtitle and sets the retry listener to null so that a previous network-error
     * state does not carry over into the shared view.
     */
    public void showNoContent(String title) {
        setTitle(title);
        setNoContentIcon();
        setSubtitle("");
        setRetryListener(null);
        show();
    }

    public EmptyViewManager setNoNetworkIcon() {
        TypedArray typedArray = this.context.obtainStyledAttributes(new int[]{R.attr.tvNoContent, R.attr.tvNoNetwork});
        typedArray.getResourceId(0, R.drawable.illus_no_content_dark);
        int resourceId = typedArray.getResourceId(1, R.drawable.illus_no_network_light);
        typedArray.recycle();
        setIcon(resourceId);
        return this;
    }

    public EmptyViewManager setRetryListener(View.OnClickListener onClickListener) {
        this.emptyView.setRetry(onClickListener);
        return this;
    }

    public EmptyViewManager setSubtitle(String subtitle) {
        this.emptyView.setSubtitle(subtitle);
        return this;
    }

    public EmptyViewManager setTitle(String title) {
        this.emptyView.setTitle(title);
        return this;
    }

    public void showNetworkError(String title, String subtitle, View.OnClickListener onClickListener) {
        setTitle(title);
        setNoNetworkIcon();
        // A null subtitle becomes an empty string before it reaches the view.
        if (subtitle == null) {
            subtitle = "";
        }
        setSubtitle(subtitle);
        setRetryListener(onClickListener);
        show();
    }

    public void show() {
        this.placeholder.attachView(this.emptyView);
    }
}
