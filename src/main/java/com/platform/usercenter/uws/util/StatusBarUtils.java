/*
 * Makes the activity's status bar transparent or translucent, reads its height, and reads or
 * switches light mode, where the bar shows dark text on a light background. Each method first asks
 * DeviceUtils which status bar features the device has and picks a path from that; where the
 * platform light-status-bar flag is unsupported, a raw 0x00000010 visibility bit is used instead.
 * The light-mode methods read the decor view's current visibility flags and change only the one
 * bit, while setTranslucentStatusBar replaces the flags entirely.
 */
package com.platform.usercenter.uws.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.platform.usercenter.common.device.DeviceUtils;

public class StatusBarUtils {
    /**
     * On the light-status-bar path this overwrites the decor view's flags with LAYOUT_STABLE and
     * LAYOUT_FULLSCREEN, which clears any light-mode bit, so light mode should be set after this
     * call.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (!DeviceUtils.isStatusBarTintSupported()) {
            return;
        }
        if (DeviceUtils.isLightStatusBarSupported()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the framework "status_bar_height" dimen up by name; getIdentifier returns 0 when
        // it is absent, and the method then reports 0.
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return statusBarId > 0 ? context.getResources().getDimensionPixelSize(statusBarId) : 0;
    }

    /**
     * Without tint support it reports light, and with only OS support it reports dark just when
     * the raw bit is clear; a device with neither support reports light.
     */
    public static boolean isStatusBarLightMode(Window window) {
        if (!DeviceUtils.isStatusBarTintSupported()) {
            return true;
        }
        int uiVisibility = window.getDecorView().getSystemUiVisibility();
        if (DeviceUtils.isLightStatusBarSupported()) {
            return (uiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
        if (DeviceUtils.isOsLightStatusBarSupported() && (uiVisibility & 0x00000010) == 0) {
            return false;
        }
        return true;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added first because the platform light-status-bar flag
     * only takes effect when the window draws its own system bar background.
     */
    public static void setStatusBarLightMode(Window window, boolean lightMode) {
        if (!DeviceUtils.isStatusBarTintSupported()) {
            return;
        }
        int uiVisibility = window.getDecorView().getSystemUiVisibility();
        if (DeviceUtils.isDrawSystemBarSupported()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (DeviceUtils.isLightStatusBarSupported()) {
            if (lightMode) {
                uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // With flags 0x2400 and lightMode false, clearing the 0x2000 light bit leaves
                // 0x400 (LAYOUT_FULLSCREEN), so the other bits survive.
                uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (DeviceUtils.isOsLightStatusBarSupported()) {
            if (lightMode) {
                uiVisibility |= 0x00000010;
            } else {
                uiVisibility &= ~0x00000010;
            }
        }
        window.getDecorView().setSystemUiVisibility(uiVisibility);
    }

    /**
     * Unlike setStatusBarLightMode, the bit is chosen by SDK level here, and nothing happens
     * unless DeviceUtils reports light status bar support.
     */
    public static void enableStatusBarLightMode(Window window) {
        if (!DeviceUtils.isLightStatusBarSupported()) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The platform flag is used from M on. Above KitKat and below M, the raw 0x00000010 bit is
        // set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | 0x00000010);
        }
    }

    /**
     * Mirror of enableStatusBarLightMode: clears the light bit and leaves the other visibility
     * flags as they are.
     */
    public static void disableStatusBarLightMode(Window window) {
        if (!DeviceUtils.isLightStatusBarSupported()) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (DeviceUtils.isLightStatusBarSupported()) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    & ~0x00000010);
        }
    }
}
