package com.platform.usercenter.ac.utils.sim;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.platform.usercenter.basic.provider.PropertyKeys;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.tools.log.Logger2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Device and network values for reporting. "0" stands for unknown or failed, except in getImsi,
 * which returns "".
 */
public class DeviceInfo2 {
    /**
     * Matches two leading characters from {M, T} followed by up to 10 alphanumerics. For example,
     * "MT6765" matches and "QCOM" does not. The anchors make find() behave like a full match.
     */
    private static final Pattern MTK_HARDWARE_PATTERN = Pattern.compile("^[MT]{2}[a-zA-Z0-9]{0,10}$");

    public static String getHardware() {
        try {
            // Uppercasing lets a lower-case hardware name match "QCOM" and the MTK pattern.
            return !isEmpty(Build.HARDWARE) ? Build.HARDWARE.toUpperCase() : "0";
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "0";
    }



    public static String getDeviceBrand() {
        try {
            return !isEmpty(Build.MANUFACTURER) ?
                    (Build.BRAND.toLowerCase().equals(StringDecoder.brandName()) ? Build.BRAND
                            : (Build.MANUFACTURER.toLowerCase().equals("unknown") ? "0" : Build.MANUFACTURER)) : "0";
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "0";
    }

    public static String getOperatorName(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Applies UTF-8 URL encoding, so "My Net" becomes "My+Net".
            return !isEmpty(telephonyManager.getNetworkOperatorName()) ? URLEncoder.encode(telephonyManager.getNetworkOperatorName(), "UTF-8") : "0";
        } catch (Exception e) {
            Logger2.debug("", "msg = " + e.getMessage());
            return "0";
        }
    }

    public static String getSystemProperty() {
        try {
            Class<?> forName = Class.forName("android.os.SystemProperties");
            Method method = forName.getMethod("get", new Class[]{String.class, String.class});
            // SystemProperties.get is static, so the receiver argument is ignored. The result is
            // "unknown" when the property is unset and "0" when reflection fails.
            return (String) method.invoke(forName, new Object[]{PropertyKeys.systemPropertyKey(), "unknown"});
        } catch (ClassNotFoundException e) {
            Logger2.error(e);
        } catch (IllegalAccessException e2) {
            Logger2.error(e2);
        } catch (IllegalArgumentException e3) {
            Logger2.error(e3);
        } catch (InvocationTargetException e4) {
            Logger2.error(e4);
        } catch (NoSuchMethodException e5) {
            Logger2.error(e5);
        }
        return "0";
    }




    public static int getSimPlatformType(Context context) {
        try {
            int platformType = SimPreferences.getPlatformType(context);
            // Only a cached 1 or 2 skips detection; any other stored value re-runs it.
            if (platformType == SimPreferences.PLATFORM_QCOM || platformType == SimPreferences.PLATFORM_MTK) {
                return platformType;
            }
            return detectSimPlatform(context);
        } catch (Exception e) {
            Logger2.error(e);
        }
        return 0;
    }

    /**
     * Saves only positive results. A 0 result is not cached, so detection repeats on every call.
     */
    private static int detectSimPlatform(Context context) {
        int i;
        try {
            if (getHardware().equals("QCOM")) {
                SimPreferences.savePlatformType(context,   SimPreferences.PLATFORM_QCOM );
                i    = SimPreferences.PLATFORM_QCOM ;
            } else {
                if (MTK_HARDWARE_PATTERN.matcher(getHardware()).find()) {
                    SimPreferences.savePlatformType(context,  SimPreferences.PLATFORM_MTK);
                    i = SimPreferences.PLATFORM_MTK;
                } else {
                    i = 0;
                }
            }
            return i;
        } catch (Exception e) {
            Logger2.error(e);
        }
        return 0;
    }

    public static String getImsi(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "";
    }

    /**
     * null becomes "0". Newlines are removed first, and the whole string is URL-encoded only if a
     * control or non-ASCII character remains. For example, "café" becomes "caf%C3%A9", while "a b"
     * is returned unchanged.
     */
    public static String encodeSafe(String s) {
        if (s == null) {
            return "0";
        }
        s = s.replace("\n", "");
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            // URL-encode as soon as a control or non-ASCII character is found
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                try {
                    return URLEncoder.encode(s, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Logger2.error(e);
                }
            }
        }
        return s;
    }

    private static boolean isEmpty(String value) {
        // The literal string "null" also counts as empty.
        return value == null || "null".equals(value) || "".equals(value);
    }
}
