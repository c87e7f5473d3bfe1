/*
 * Resolves the device id from a chain of sources: an in-memory cache, the preference store, then a
 * backup file on external storage. New ids are written back to all three. getDeviceId returns the
 * memory copy when present; otherwise it reads the preference, falls back to the file, copies any
 * non-empty result into the preference, strips it and caches it. getEncodedDeviceId serves a UTF-8
 * URL-encoded form, which cacheDeviceId keeps in step with the raw id.
 */
package com.platform.usercenter.account.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.file.AssetUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.preference.PreferenceStore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 设备Id的读取、缓存与保存
 */
public class DeviceIdUtil {

    private static String DEVICE_ID_PATH = Environment.getExternalStorageDirectory() + "/ColorOS/.UserCenter/.backup/.DeviceId";
    private static String DEVICE_ID_KEY = "sp_key_deviceid";

    private static String sDeviceId = "";
    private static String sEncodedDeviceId = "";

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        String deviceId = "";
        try {
            // The preference key is the decimal hashCode of DEVICE_ID_KEY rather than the key
            // text, so every read and write must apply the same transformation.
            deviceId = PreferenceStore.getString(AppContextHolder.appContext, String.valueOf(DEVICE_ID_KEY.hashCode()), "");
            if (TextUtils.isEmpty(deviceId)) {
                if (new File(DEVICE_ID_PATH).exists()) {
                    deviceId = AssetUtils.readFile(DEVICE_ID_PATH);
                }
            }

            // This write happens before trimming, so a value read from the file with a trailing
            // newline is stored in the preference untrimmed.
            if (!TextUtils.isEmpty(deviceId)) {
                PreferenceStore.setString(AppContextHolder.appContext, String.valueOf(DEVICE_ID_KEY.hashCode()), deviceId);
            }

            // Removes surrounding whitespace and embedded newlines; for example, "abc\n" becomes
            // "abc".
            deviceId = deviceId.trim().replace("\n", "");
        } catch (Exception e) {
            // A failure at any step is logged, and the method goes on with whatever deviceId held
            // at that point, which may be empty.
            e.printStackTrace();
            Logger.error("getDeviceId device id failed = " + e.getMessage());
        }

        Logger.debug("getDeviceId device id = " + deviceId);
        // Empty ids are not cached, so a failed lookup is tried again from storage on the next
        // call.
        cacheDeviceId(deviceId);
        return deviceId;
    }

    public static String getEncodedDeviceId() {
        if (!TextUtils.isEmpty(sEncodedDeviceId)) {
            return sEncodedDeviceId;
        }
        String deviceId = getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // Returns null, not an empty string, when no device id can be found.
            return null;
        }
        if (TextUtils.isEmpty(sEncodedDeviceId)) {
            try {
                sEncodedDeviceId = URLEncoder.encode(deviceId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.error("URLEncoder.encode device id failed = " + e.getMessage());
            }
        }
        return sEncodedDeviceId;
    }

    public static void saveDeviceId(Context context, String deviceId) {
        // Empty ids are ignored so they never overwrite stored values.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Logger.debug("DeviceIdUtil saveDeviceId:" + deviceId);
        cacheDeviceId(deviceId);
        PreferenceStore.setString(context, String.valueOf(DEVICE_ID_KEY.hashCode()), deviceId);
        saveDeviceIdToSdCard(deviceId);
    }

    private static void saveDeviceIdToSdCard(String deviceId) {
        try {
            // Writes only when prepareFile reports success. The bytes use the platform default
            // charset, and any exception is logged and swallowed.
            if (AssetUtils.prepareFile(DEVICE_ID_PATH)) {
                AssetUtils.writeFile(new File(DEVICE_ID_PATH), new ByteArrayInputStream(deviceId.getBytes()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("DeviceIdUtil saveDeviceId2SDCard exception:" + e.getMessage());
        }
    }

    private static synchronized void cacheDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        sDeviceId = deviceId;
        try {
            sEncodedDeviceId = URLEncoder.encode(deviceId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error("URLEncoder.encode device id failed = " + e.getMessage());
        }
    }

}
