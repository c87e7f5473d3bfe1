/*
 * Sets an activity window's status bar: its background colour and whether the light-icon bit is
 * on. setStatusBarColor first applies the icon tint read from a theme integer resource and then
 * colours the bar. Each step is gated by DeviceUtils capability checks. setStatusBarIconTint can
 * also be used on its own with any window.
 */
package com.platform.usercenter.account.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

import com.platform.usercenter.account.support.R;
import com.platform.usercenter.common.device.DeviceUtils;

public class StatusBarUtils {

    @SuppressLint("ResourceType")
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        // Any exception, such as a missing resource, is swallowed so the caller never fails.
        // Changes made before the exception are kept.
        try {
            if (!DeviceUtils.canTintStatusBar()) {
                return;
            }
            Window window = activity.getWindow();

            applyStatusBarIconTint(activity, window);

            if (DeviceUtils.canColorStatusBar()) {
                // A colorRes of 0 or below means no colour resource, so the bar is made
                // transparent.
                if (colorRes > 0) {
                    window.setStatusBarColor(activity.getResources().getColor(colorRes));
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private static void applyStatusBarIconTint(Activity activity, Window window) {
        // A resource value of 1 sets the light-icon flag; any other value clears it.
        boolean isTint = activity.getResources().getInteger(R.integer.uc_theme_statusbar_icon_tint_boolean) == 1;
        setStatusBarIconTint(window, isTint);
    }

    /**
     * Sets or clears the light status bar icon flag according to {@code isTint}.
     */
    public static void setStatusBarIconTint(Window window, boolean isTint) {
        if (DeviceUtils.canTintStatusBar()) {
            // Starting from the current flags means only the light bit changes and all other
            // visibility flags are kept. For example, 0x0 with isTint true ends up as just
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (DeviceUtils.canColorStatusBar()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            if (DeviceUtils.supportsLightStatusBar()) {
                if (isTint) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            } else if (DeviceUtils.supportsLightStatusBarIcon()) {
                if (isTint) {
                    systemUiVisibility |= 0x10;
                } else {
                    systemUiVisibility &= ~0x10;
                }
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

}
