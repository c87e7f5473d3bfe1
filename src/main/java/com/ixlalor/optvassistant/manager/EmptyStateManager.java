/*
 * Shows an inflated empty-state layout (image, title and retry button) in the place of a target
 * view, and later puts the target back. The inner ViewPlaceholder records the target's parent,
 * child index and layout params on first use. It then swaps either the container or the target
 * into that slot. Callers set up the container through the chained setters and then call show();
 * restore() swaps the target back, and the shown flag tracks which of the two is attached. The
 * preset methods showNetworkError and showNoData run the setters in a fixed order before show().
 */
package com.ixlalor.optvassistant.manager;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.R;

import com.ixlalor.tv.util.Logger;

public class EmptyStateManager {
    private Context context;
    private Button retryButton;
    private View.OnClickListener retryListener;
    private boolean shown;
    private TextView titleView;
    private ImageView imageView;
    private ViewPlaceholder placeholder;
    private RelativeLayout container;

    // Swaps a view into the slot the target view occupies in its parent.
    private class ViewPlaceholder {
        private int childIndex;
        private ViewGroup.LayoutParams layoutParams;
        private ViewGroup parentView;
        private View targetView;

        /**
         * Runs lazily from attachView, so the target must still be in the hierarchy the first time
         * anything is attached. A target with no parent falls back to the window's content frame.
         * If the target is not among that parent's children, childIndex keeps its current value,
         * which is 0 on first use.
         */
        private void captureParent() {
            this.layoutParams = this.targetView.getLayoutParams();
            if (this.targetView.getParent() != null) {
                this.parentView = (ViewGroup) this.targetView.getParent();
            } else {
                this.parentView = this.targetView.getRootView().findViewById(android.R.id.content);
            }
            if (this.parentView == null) {
                Logger.error("EmptyViewManager2", "check targetView is in view hierarchy.");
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
         * Replaces whatever sits at childIndex with the given view and gives it the target's
         * layout params, so the container takes the target's size and position. Example: the
         * target is child 2 of a LinearLayout; show() removes child 2 and inserts the container at
         * 2, and restore() reverses this. The check against the current child makes a repeated
         * call do nothing.
         */
        private void attachView(View view) {
            if (this.parentView == null) {
                captureParent();
            }
            if (this.parentView != null && this.parentView.getChildAt(this.childIndex) != view) {
                // A view can have only one parent and addView throws otherwise, so the view is
                // first detached from wherever it is.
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
     * A null target is rejected with IllegalArgumentException. The container is created once here
     * and reused for every show.
     */
    public EmptyStateManager(Context context, View view) {
        if (view != null) {
            this.context = context;
            this.placeholder = new ViewPlaceholder(view);
            this.container = createContainer();
            this.imageView = this.container.findViewById(R.id.image);
            this.titleView = this.container.findViewById(com.ixlalor.optvassistant.R.id.maintitle);
            this.retryButton = this.container.findViewById(com.ixlalor.optvassistant.R.id.retry);
            return;
        }
        throw new IllegalArgumentException("You must return a right target view for empty view");
    }

    /**
     * Inflated without a root, so the layout's own root params are not applied; attachView
     * supplies the target's params instead.
     */
    private RelativeLayout createContainer() {
        return (RelativeLayout) LayoutInflater.from(this.context).inflate(com.ixlalor.optvassistant.R.layout.empty_view, null);
    }

    public boolean isShown() {
        return this.shown;
    }

    public void restore() {
        this.placeholder.restoreView();
        this.shown = false;
    }

    /**
     * Binds whatever retryListener holds at call time, so the listener has to be assigned before
     * this runs, as showNetworkError does. The method also makes the button visible, and nothing
     * in this class hides it again.
     */
    public EmptyStateManager setRetryText(String text) {
        this.retryButton.setText(text);
        this.retryButton.setVisibility(View.VISIBLE);
        this.retryButton.setOnClickListener(this.retryListener);
        return this;
    }

    public EmptyStateManager setImage(int resId) {
        this.imageView.setImageResource(resId);
        return this;
    }

    public EmptyStateManager setNoContentIcon() {
        // Reads the theme's tvNoContent attribute, index 0 of the array, and falls back to the
        // dark no-content drawable when the theme does not define it. recycle releases the
        // TypedArray after the read.
        TypedArray typedArray = this.context.obtainStyledAttributes(new int[]{com.ixlalor.optvassistant.R.attr.tvNoContent,
                com.ixlalor.optvassistant.R.attr.tvNoNetwork});
        int resourceId = typedArray.getResourceId(0, com.ixlalor.optvassistant.R.drawable.illus_no_content_dark);
        typedArray.getResourceId(1, com.ixlalor.optvassistant.R.drawable.illus_no_network_light);
        typedArray.recycle();
        setImage(resourceId);
        return this;
    }

    /**
     * Uses the same lookup as setNoContentIcon but takes index 1, tvNoNetwork, with the light
     * no-network drawable as the fallback.
     */
    public EmptyStateManager setNoNetworkIcon() {
        TypedArray typedArray = this.context.obtainStyledAttributes(new int[]{com.ixlalor.optvassistant.R.attr.tvNoContent,
                com.ixlalor.optvassistant.R.attr.tvNoNetwork});
        typedArray.getResourceId(0, com.ixlalor.optvassistant.R.drawable.illus_no_content_dark);
        int resourceId = typedArray.getResourceId(1, com.ixlalor.optvassistant.R.drawable.illus_no_network_light);
        typedArray.recycle();
        setImage(resourceId);
        return this;
    }

    public EmptyStateManager setTitle(String title) {
        this.titleView.setText(title);
        return this;
    }

    /**
     * Attaches the same container every time, so calling it while the container is already shown
     * leaves the hierarchy unchanged.
     */
    public void show() {
        this.placeholder.attachView(this.container);
        this.shown = true;
    }

    /**
     * The detail text only goes to the log. The listener is stored before setRetryText so that the
     * retry button gets the listener from this call.
     */
    public void showNetworkError(String title, String detail, View.OnClickListener onClickListener) {
        Logger.error("EmptyViewManager2", "network error: " + detail);
        setTitle(title);
        setNoNetworkIcon();
        this.retryListener = onClickListener;
        setRetryText(this.context.getString(com.heytap.msp.account.R.string.retry));
        show();
    }

    public void showNoData() {
        showNoDataWithTitle(this.context.getString(com.ixlalor.optvassistant.R.string.none_data),
                this.context.getString(com.ixlalor.optvassistant.R.string.none_data_subtitle));
    }

    public void showNoDataWithTitle(String title, String subtitle) {
        setTitle(title);
        setNoContentIcon();
        show();
    }
}
