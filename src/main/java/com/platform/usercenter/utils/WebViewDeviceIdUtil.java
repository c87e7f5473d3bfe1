package com.platform.usercenter.utils;

import com.platform.usercenter.account.utils.DeviceIdUtil;

import java.net.URLEncoder;

/**
 * The device id, URL-encoded for web pages.
 */
public final class WebViewDeviceIdUtil {
    private WebViewDeviceIdUtil() {
    }

    public static String getDeviceIdByUrlEncode() {
        try {
            String id = DeviceIdUtil.getDeviceId();
            return id == null ? "" : URLEncoder.encode(id, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
