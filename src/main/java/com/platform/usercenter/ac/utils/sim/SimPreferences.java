/*
 * Stores the detected chipset code as an int under the key "sp_name_mobile_platform" in a private
 * preferences file named after the package plus PropertyKeys.prefsNameSuffix(). Reads default to
 * 0, meaning not yet detected.
 */
package com.platform.usercenter.ac.utils.sim;

import android.content.Context;
import android.content.SharedPreferences;

import com.platform.usercenter.basic.provider.PropertyKeys;

/**
 * Caches the detected chipset platform in a per-package preferences file.
 */
class SimPreferences {
    /**
     * DeviceInfo.getSimPlatformType accepts only these two codes from the cache.
     */
    public static int PLATFORM_MTK = 1;
    public static int PLATFORM_QCOM = 2;
    public static int getPlatformType(Context context) {
        return getPrefInt(context, "sp_name_mobile_platform");
    }

    public static int getPrefInt(Context context, String key) {
        return getPrefIntWithDefault(context, key, 0);
    }

    public static int getPrefIntWithDefault(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + PropertyKeys.prefsNameSuffix(), Context.MODE_PRIVATE);
    }

    public static void putPrefInt(Context context, String key, int value) {
        // commit writes synchronously before returning, and its success flag is ignored.
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void savePlatformType(Context context, int platformType) {
        putPrefInt(context, "sp_name_mobile_platform", platformType);
    }
}
