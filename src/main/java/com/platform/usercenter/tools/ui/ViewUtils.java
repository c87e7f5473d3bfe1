package com.platform.usercenter.tools.ui;

import android.app.Activity;
import android.view.View;

/**
 * View lookups and listener wiring.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public static <T extends View> T findById(Activity activity, int id) {
        return findView(activity, id);
    }

    public static <T extends View> T findById(View parent, int id) {
        return findView(parent, id);
    }

    public static <T extends View> T findChildView(View parent, int id) {
        return findView(parent, id);
    }

    /** Shows the divider view with the given id when the activity has one. */
    public static void setupDivider(Activity activity, int id) {
        View divider = activity.findViewById(id);
        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public static void setClickListener(View parent, int id, View.OnClickListener listener) {
        View v = parent.findViewById(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    public static void setSafeClickListener(SafeClickListener listener, View... views) {
        setOnClickListener(listener, views);
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtl(View view) {
        return isLayoutRtl(view);
    }
}
