/*
 * Reads device, telephony, locale and region values for the account center and turns absent or
 * unreadable values into a placeholder, usually "0", so callers get a string instead of null or an
 * exception. Most getters read Build fields or system services directly. The region getters fall
 * back through Java system properties read by setting. getSimPlatformType works with
 * SimPreferences: it uses a valid cached chipset code, and otherwise detectSimPlatform classifies
 * getHardware and stores a recognised result. encodeSafe and getOperatorName URL-encode text
 * before it goes into request values.
 */
package com.platform.usercenter.ac.utils.sim;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.platform.usercenter.basic.provider.PropertyKeys;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.log.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.regex.Pattern;

public class DeviceInfo {
    /**
     * Matches strings that start with two characters, each M or T, followed by at most ten letters
     * or digits. For example, "MT6765" matches, while "MT12345678901" fails because eleven
     * characters follow the prefix.
     */
    private static final Pattern MTK_HARDWARE_PATTERN = Pattern.compile("^[MT]{2}[a-zA-Z0-9]{0,10}$");

    public static String getHardware() {
        try {
            // Uppercasing lets detectSimPlatform compare against "QCOM" and the MTK pattern
            // however the build spells the hardware name.
            return !isEmpty(Build.HARDWARE) ? Build.HARDWARE.toUpperCase() : "0";
        } catch (Exception e) {
            Logger.error(e);
        }
        return "0";
    }



    public static String getDeviceBrand() {
        // Order of choice: an empty MANUFACTURER gives "0". Otherwise BRAND is returned as written
        // when its lowercase form equals StringDecoder.brandName(). Otherwise MANUFACTURER is
        // returned, unless it reads "unknown" in any case, which gives "0". A null BRAND throws
        // inside the try and also ends as "0".
        try {
            return !isEmpty(Build.MANUFACTURER) ?
                    (Build.BRAND.toLowerCase().equals(StringDecoder.brandName()) ? Build.BRAND
                            : (Build.MANUFACTURER.toLowerCase().equals("unknown") ? "0" : Build.MANUFACTURER)) : "0";
        } catch (Exception e) {
            Logger.error(e);
        }
        return "0";
    }

    public static String getOperatorName(Context context) {
        try {
            // Any failure, including a null TelephonyManager, lands in the catch and gives "0".
            // The name is UTF-8 URL-encoded, so spaces arrive as '+' and non-ASCII letters as %XX
            // escapes.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return !isEmpty(telephonyManager.getNetworkOperatorName()) ? URLEncoder.encode(telephonyManager.getNetworkOperatorName(), "UTF-8") : "0";
        } catch (Exception e) {
            Logger.debug("", "msg = " + e.getMessage());
            return "0";
        }
    }

    public static String getSystemProperty() {
        try {
            // get(key, def) is static, so the receiver passed to invoke is ignored. The result is
            // "unknown" when the property named by PropertyKeys.systemPropertyKey() is unset, and
            // "0" when reflection fails.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", new Class[]{String.class, String.class});
            return (String) method.invoke(systemProperties, new Object[]{PropertyKeys.systemPropertyKey(), "unknown"});
        } catch (ClassNotFoundException e) {
            Logger.error(e);
        } catch (IllegalAccessException e) {
            Logger.error(e);
        } catch (IllegalArgumentException e) {
            Logger.error(e);
        } catch (InvocationTargetException e) {
            Logger.error(e);
        } catch (NoSuchMethodException e) {
            Logger.error(e);
        }
        return "0";
    }




    public static int getSimPlatformType(Context context) {
        try {
            // Only the two known codes are trusted from the cache; 0 (nothing stored) or any other
            // value triggers detection.
            int platformType = SimPreferences.getPlatformType(context);
            if (platformType == SimPreferences.PLATFORM_QCOM || platformType == SimPreferences.PLATFORM_MTK) {
                return platformType;
            }
            // detectSimPlatform stores only recognised results, so hardware classified as unknown
            // is detected again on every call and yields 0.
            return detectSimPlatform(context);
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }

    private static int detectSimPlatform(Context context) {
        int platformType;
        try {
            // "QCOM" is checked first by exact match; any other hardware name is then tried
            // against the MTK pattern.
            if (getHardware().equals("QCOM")) {
                SimPreferences.savePlatformType(context,   SimPreferences.PLATFORM_QCOM );
                platformType    = SimPreferences.PLATFORM_QCOM ;
            } else {
                if (MTK_HARDWARE_PATTERN.matcher(getHardware()).find()) {
                    SimPreferences.savePlatformType(context,  SimPreferences.PLATFORM_MTK);
                    platformType = SimPreferences.PLATFORM_MTK;
                } else {
                    platformType = 0;
                }
            }
            return platformType;
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }

    public static String getImsi(Context context) {
        try {
            // Returns whatever getSubscriberId yields; "" appears only when the call throws, for
            // example when the service is missing or access is refused.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            Logger.error(e);
        }
        return "";
    }

    public static String encodeSafe(String s) {
        if (s == null) {
            return "0";
        }
        // Newlines are dropped first, so a string whose only control characters were "\n" comes
        // back unencoded.
        s = s.replace("\n", "");
        int length = s.length();
        // The whole string is encoded, not just the offending character. "Café" becomes
        // "Caf%C3%A9" and "a\tb" becomes "a%09b", while printable ASCII such as "a b" is returned
        // as is, space included.
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            // URL-encode as soon as a control or non-ASCII character is found
            if (c <= '\u001f' || c >= '\u007f') {
                try {
                    return URLEncoder.encode(s, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, the loop goes on; when it fails again at each later such
                    // character, the unencoded string is returned.
                    Logger.error(e);
                }
            }
        }
        return s;
    }

    private static boolean isEmpty(String value) {
        // The literal text "null" also counts as empty, which covers values built by concatenating
        // a null.
        return value == null || "null".equals(value) || "".equals(value);
    }

    // ---- device values read by the other account center parts ----

    /** The setting for a value this machine has no source for: a system property, else def. */
    private static String setting(String name, String def) {
        // These are Java system properties; for name "region" the key is
        // "usercenter.device.region".
        return System.getProperty("usercenter.device." + name, def);
    }

    public static String getModel() {
        return !isEmpty(Build.MODEL) ? Build.MODEL : "0";
    }

    public static String getDisplay() {
        return !isEmpty(Build.DISPLAY) ? Build.DISPLAY : "0";
    }

    public static String getRomBuildDisplay() {
        return getDisplay();
    }

    public static String getFingerprint() {
        return !isEmpty(Build.FINGERPRINT) ? Build.FINGERPRINT : "0";
    }

    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "0";
    }

    public static String getCpuType() {
        return getHardware();
    }

    public static String getOsVersionRelease() {
        return !isEmpty(Build.VERSION.RELEASE) ? Build.VERSION.RELEASE : "0";
    }

    public static String getOsVersionSdk() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The hardware serial needs a privileged permission; "0" when it cannot be read. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            String serial = Build.getSerial();
            // Build.UNKNOWN is treated like an empty value, so callers see the single "0"
            // placeholder.
            return !isEmpty(serial) && !Build.UNKNOWN.equals(serial) ? serial : "0";
        } catch (SecurityException e) {
            return "0";
        }
    }

    @android.annotation.SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            return !isEmpty(id) ? id : "0";
        } catch (Exception e) {
            return "0";
        }
    }

    /** IMEI is closed to apps on current Android; "" when it cannot be read. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager == null ? null : telephonyManager.getImei();
            // Callers get "" here rather than the "0" most getters in this class return.
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** A MAC address is not readable by apps; the framework answers this fixed placeholder. */
    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }

    /** The id the account server knows this device by: the Android id. */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getDeviceId() {
        // Uses the application context held in AppContextHolder; while it is unset, this returns
        // "0" instead of throwing.
        return com.platform.usercenter.AppContextHolder.appContext == null
                ? "0" : getAndroidId(com.platform.usercenter.AppContextHolder.appContext);
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static String getScreenResolution(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first, joined by "*", e.g. "1080*2400".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static long getRamMemory(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // totalMem is total RAM in bytes; 0 is returned only when the activity service is
        // unavailable.
        return info.totalMem;
    }

    public static long getRomMemory(Context context) {
        android.os.StatFs stat = new android.os.StatFs(android.os.Environment.getDataDirectory().getPath());
        // Total size in bytes of the data partition, not its free space.
        return stat.getTotalBytes();
    }

    /** Language of the current locale, as "zh" or "en". */
    public static String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** The part of the language tag before the country, as "zh" for "zh-CN". */
    public static String getLanguagePrefix() {
        return getLanguage();
    }

    /** The current locale as a tag, as "zh-CN". */
    public static String getLanguageTag() {
        return java.util.Locale.getDefault().toLanguageTag();
    }

    /** The current locale as page file names use it, as "zh_CN". */
    public static String getLocaleCode() {
        java.util.Locale locale = java.util.Locale.getDefault();
        // A locale without a country yields only the language, e.g. "en" rather than "en_".
        return isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getCountry() {
        return java.util.Locale.getDefault().getCountry();
    }

    /** The region the phone is set to (setting "usercenter.device.region", else the locale's). */
    public static String getRegion() {
        String region = setting("region", getCountry());
        // Example: locale en-US and no setting give "US"; a setting of "" or "null", or a locale
        // with no country, gives "CN". ROOT keeps uppercasing independent of the default locale's
        // case rules.
        return isEmpty(region) ? "CN" : region.toUpperCase(java.util.Locale.ROOT);
    }

    public static String getCurRegion() {
        return getRegion();
    }

    public static String getDeviceRegion() {
        return getRegion();
    }

    public static String getCountryCode() {
        return getRegion();
    }

    /** The region mark of the build (setting "usercenter.device.regionMark", else the region). */
    public static String getRegionMark() {
        // A mark taken from the setting is not uppercased, unlike the region fallback.
        return setting("regionMark", getRegion());
    }

    public static String getRegionMask() {
        return getRegionMark();
    }

    /** 1 on a beta build (setting "usercenter.device.betaEnv"), else 0. */
    public static int getBetaEnv(Context context) {
        // Only the exact value "1" turns this on; any other setting, or none, gives 0. The context
        // is not used.
        return "1".equals(setting("betaEnv", "0")) ? 1 : 0;
    }
}
