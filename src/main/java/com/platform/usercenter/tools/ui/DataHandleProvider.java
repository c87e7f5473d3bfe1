package com.platform.usercenter.tools.ui;

import android.content.res.Resources;

/**
 * dp to px with the system display density.
 */
public final class DataHandleProvider {
    private DataHandleProvider() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
