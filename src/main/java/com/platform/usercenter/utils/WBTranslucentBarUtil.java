package com.platform.usercenter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text colour of the web screens.
 */
public final class WBTranslucentBarUtil {
    private WBTranslucentBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark status bar text on a light bar when light is true. */
    @SuppressWarnings("deprecation")
    public static void setStatusBarTextColor(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void toStatusbarLight(Window window) {
        setStatusBarTextColor(window, true);
    }

    public static void toStatusbarLight(Window window, Activity activity) {
        setStatusBarTextColor(window, true);
    }

    public static void toStatusbarDark(Window window) {
        setStatusBarTextColor(window, false);
    }

    public static void toStatusbarDark(Window window, Activity activity) {
        setStatusBarTextColor(window, false);
    }

    @SuppressWarnings("deprecation")
    public static void generateTranslucentBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void generateTintBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** color is "#RRGGBB"; a colour that does not parse leaves the bar as it is. */
    public static void generateTintStatusBar(Activity activity, String color) {
        try {
            generateTintBar(activity, Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
        }
    }
}
