/*
 * Static configuration: three server addresses, three app keys, resource ids for state labels,
 * colors and icons, and a shared parameter map for requests. Every value is computed when the
 * class is first loaded, so the application context must be available by then.
 */
package com.ixlalor.optvassistant.config;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.R;

import java.util.HashMap;

public class ApiConfig {
    public static final String[] serverUrls = {
            "https://vod.tv.example",
            "http://vod-mobile-dev.example",
            "http://vod-mobile-test.example"
    };
    public static final String[] appKeys = {
            "YOUR_APP_KEY",
            "YOUR_APP_KEY",
            "YOUR_APP_KEY"
    };

    public static final int[] stateLabels = {
            R.string.state_checking,
            R.string.state_check_fail,
            R.string.state_check_pass,
            R.string.state_received
    };

    /**
     * Indexed by status; only index 2 maps to offline.
     */
    public static final int[] deviceStatusLabels = {
            R.string.device_online,
            R.string.device_online,
            R.string.device_offline,
            R.string.device_online,
    };

    public static final int[] stateColors = {
            R.color.normal,
            R.color.love,
            R.color.birth,
            R.color.moon
    };

    /**
     * Index 0 holds -1 rather than a drawable id.
     */
    public static final int[] stateIcons = {
            -1,
            R.drawable.effect_message_love,
            R.drawable.effect_message_birth,
            R.drawable.effect_message_moon
    };

    public static final String appPackage = OPTVAssistApp.getAppContext().getPackageName();
    public static final String appVersion = AppUtil.getVersionName();
    public static final String format = "json";
    /**
     * The timestamp and nonce are fixed when the class loads, so every read of params in this
     * process sees the same values.
     */
    public static final String timestamp = String.valueOf(System.currentTimeMillis());
    public static final String nonce = org.apache.commons.lang3.RandomStringUtils.randomAlphanumeric(10);

    // Shared request parameters, filled once when the class is loaded
    public static final HashMap<String, Object> params = new HashMap<>();

    static {
        params.put("appPackage", appPackage);
        params.put("appVersion", appVersion);
        params.put("f", format);
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("deviceId", PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()));
    }
}
