/*
 * Sets light-appearance flags on a window's decor view. applyStatusBarStyle reads the
 * configuration through NightModeUtils and passes that result as isDarkStatusBar to
 * setLightStatusBar. setLightStatusBar does nothing on devices where DeviceUtils says the bars
 * cannot be tinted.
 */
package com.platform.usercenter.verify.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.platform.usercenter.common.device.DeviceUtils;

public class StatusBarUtils {
    /**
     * 深色状态栏
     */
    public static void setLightStatusBar(Window window, boolean isDarkStatusBar) {
        int systemUiVisibility;
        if (DeviceUtils.canTintSystemBars()) {
            // Starts from the current flags so only the chosen bit changes and any flags already
            // set survive.
            systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (DeviceUtils.canDrawSystemBarBackgrounds()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            if (DeviceUtils.supportsLightStatusBar()) {
                if (isDarkStatusBar) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else { // 取消掉
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            } else if (DeviceUtils.supportsLightNavigationBar()) {
                if (isDarkStatusBar) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                } else { // 取消掉
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            // Written back in every tinted case, unchanged if neither light flag applied.
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * 设置状态栏和虚拟导航栏的颜色
     */
    public static void applyStatusBarStyle(Window window, Context mContext) {
        if (!DeviceUtils.canTintSystemBars()) {
            return;
        }
        boolean isNightMode = NightModeUtils.isNightMode(mContext);
        setLightStatusBar(window, isNightMode);
    }
}
