/*
 * All callers share one static timestamp and one window.
 */
package com.platform.usercenter.verify.util;

/**
 * 点击抖动 工具（防止重复点击）
 */
public class ClickThrottle {

    /**
     * 最后一次点击时间
     */
    private static long lastClickTime = 0;

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // Fast clicks leave lastClickTime unchanged: after a click at 1000 ms, a click at 1600 ms
        // is fast, while one at 1601 ms is not.
        if (currentClickTime - lastClickTime > 600) {
            lastClickTime = currentClickTime;
            return false;
        } else {
            return true;
        }
    }

}
