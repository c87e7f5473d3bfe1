/*
 * Chooses an inset-adjustment strategy once, at construction: the API 30 (R) implementation on R
 * and later, the older one otherwise. Every public method forwards straight to that strategy, so
 * state such as the window type and the last keyboard height lives there.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowInsets;

public class PanelAdjustHelper {
    private PanelAdjustStrategy strategy;

    public PanelAdjustHelper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            strategy = new PanelAdjustResizeHelperAfterR();
        } else {
            strategy = new PanelAdjustResizeHelperBeforeR();
        }
    }

    public void adjustForInsets(Context context, ViewGroup targetView, WindowInsets insets) {
        strategy.adjustForInsets(context, targetView, insets);
    }

    public void resetLayout(NearPanelContentLayout contentLayout) {
        strategy.resetLayout(contentLayout);
    }

    public boolean cancelAnimations() {
        return strategy.cancelAnimations();
    }

    public void reset() {
        strategy.reset();
    }

    public void setWindowType(int windowType) {
        strategy.setWindowType(windowType);
    }
}
