/*
 * Static helpers that adjust the status bar's color, translucency, icon tint and height.
 * setStatusBarColor first tints the icons from a theme integer, then sets the color where the
 * device allows it. adaptStatusBarIcon picks dark icons outside night mode. Each tint change goes
 * through setIconTint, which edits the decor view's system UI flags. Every public method except
 * getStatusBarHeight returns early when DeviceUtils reports no status bar support.
 */
package com.platform.usercenter.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.ui.R;

public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     */
    @SuppressLint("ResourceType")
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        // Any exception, such as one from a missing color resource, is caught and ignored.
        try {
            if (!DeviceUtils.isStatusBarSupported()) {
                return;
            }
            Window window = activity.getWindow();
            applyIconTint(activity, window);

            if (DeviceUtils.canSetStatusBarColor()) {
                // A colorRes of 0 or below, as when no color is given, gives a transparent bar
                // instead.
                if (colorRes > 0) {
                    window.setStatusBarColor(activity.getResources().getColor(colorRes));
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {
        }
    }

    private static void applyIconTint(Activity activity, Window window) {
        // The theme integer 1 means dark icons; any other value gives light ones.
        boolean isTint = activity.getResources().getInteger(R.integer.uc_theme_statusbar_icon_tint_boolean) == 1;
        setIconTint(window, isTint);

    }

    /**
     * 设置状态栏透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (!DeviceUtils.isStatusBarSupported()) {
            return;
        }
        // On this path the layout extends under a transparent bar; otherwise, on KitKat and later,
        // the older translucent-status flag is used.
        if (DeviceUtils.supportsLightStatusBar()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so the height falls back to 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置状态栏图标颜色
     */
    public static void setIconTint(Window window, boolean isDark) {
        if (!DeviceUtils.isStatusBarSupported()) {
            return;
        }
        // Starts from the current flags, so bits set elsewhere survive the change.
        int flags = window.getDecorView().getSystemUiVisibility();


        if(DeviceUtils.canSetStatusBarColor()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        
        if (DeviceUtils.supportsLightStatusBar()) {
            // isDark true sets the light-status-bar flag, which asks for dark icons, and false
            // clears it; for example, flags 0 with isDark true become
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            flags = isDark ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else if (DeviceUtils.supportsLegacyLightStatusBar()) {
            // 旧版系统使用 0x10 标志切换状态栏图标颜色
            flags = isDark ? (flags | 0x00000010) : (flags & (~0x00000010));
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 自适应状态栏图标颜色
     */
    public static void adaptStatusBarIcon(Window window, Context context) {
        if (!DeviceUtils.isStatusBarSupported()) {
            return;
        }
        
        // Night mode gives light icons, and any other mode gives dark icons.
        setIconTint(window, !DensityUtil.isNightMode(context));
    }
}
