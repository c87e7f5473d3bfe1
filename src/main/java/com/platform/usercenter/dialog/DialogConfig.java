/*
 * Chooses between bottom-sheet and centered dialogs from the remote dg_type value. It can also
 * split devices by a bucket number taken from a device identifier, normally 0 to 99. getDialogType
 * reads the config through getConfiguredType. When there is no usable value or no bucket, it falls
 * back to DeviceUtils.useBottomDialog; otherwise it compares the value with the bucket from
 * getDeviceIdSuffix. Only a bucketed decision goes into the static cache, and every other path
 * recomputes on each call.
 */
package com.platform.usercenter.dialog;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.device.OpenIDHelper;
import com.platform.usercenter.trace.rumtime.AutoTrace;

/**
 * @Description : 弹框类型配置
 */
public class DialogConfig {

    /**
     * Written only when a device bucket was found, so later calls skip the config and ID lookups.
     */
    private static DialogType cachedType;

    /**
     * 根据 dg_type 配置与设备ID后缀决定弹框类型
     */
    public static DialogType getDialogType() {
        if (cachedType != null) {
            return cachedType;
        } else {
            int configType = getConfiguredType();
            Logger.info("DialogConfig", "dgType = " + configType);
            DialogType type;
            // -1 is also what getConfiguredType returns for a missing or unparsable value, so both
            // cases use the device default.
            if (configType == -1) {
                if (DeviceUtils.useBottomDialog()) {
                    type = DialogType.BOTTOM;
                } else {
                    type = DialogType.CENTER;
                }
            } else if (configType == 100) {
                // 全部展示底板
                type = DialogType.BOTTOM;
            } else if (configType == -100) {
                // 全部展示中间弹框
                type = DialogType.CENTER;
            } else {
                int deviceIdSuffix = getDeviceIdSuffix();
                Logger.info("DialogConfig", "deviceIdSuffix = " + deviceIdSuffix);
                AutoTrace.Companion.getInstance().upload(TechnologyTrace.dialogConfigExp(
                        "deviceIdSuffix is " + deviceIdSuffix,
                        "DialogConfig"
                ));
                // No identifier: use the device default and leave the cache empty so the next call
                // tries again.
                if (deviceIdSuffix == -1) {
                    if (DeviceUtils.useBottomDialog()) {
                        type = DialogType.BOTTOM;
                    } else {
                        type = DialogType.CENTER;
                    }
                } else {
                    // With dg_type 30, suffix 45 gives CENTER (30 < 45) and suffix 30 or 12 gives
                    // BOTTOM, so a larger dg_type sends more buckets to the bottom sheet.
                    if (configType < deviceIdSuffix) {
                        type = DialogType.CENTER;
                    } else {
                        type = DialogType.BOTTOM;
                    }
                    cachedType = type;
                }
            }
            return type;
        }
    }

    /**
     * 读取 dg_type 配置，失败时为 -1
     */
    private static int getConfiguredType() {
        int type = -1;
        try {
            // Parsing a non-numeric value, or any other thrown exception, leaves the result at -1.
            String dgType = ConfigManager.getInstance().getValue("dg_type", "-1", String.class);
            type = Integer.parseInt(dgType);
        } catch (Exception e) {
            Logger.warn("DialogConfig", "getConfig = " + e.getMessage());
        }
        return type;
    }

    /**
     * 设备ID后缀 0-99，无设备ID或解析失败时为 -1
     */
    private static int getDeviceIdSuffix() {
        String deviceID = DeviceInfo.getDeviceId(AppContextHolder.appContext);
        if (deviceID == null || "".equals(deviceID)) {
            // If the device ID is null or empty, the X-Client-GUID entry of the OpenID header map
            // is used instead.
            deviceID = OpenIDHelper.getOpenIdHeader(AppContextHolder.appContext).get("X-Client-GUID");
        }
        if (deviceID == null || "".equals(deviceID)) {
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.dialogConfigExp(
                    "deviceIdSuffix is -1",
                    "DialogConfig"
            ));
            return -1;
        }
        int deviceIdSuffix = KeyEncoder.encode(deviceID.getBytes()).hashCode();
        if (deviceIdSuffix < 0) {
            // Integer.MIN_VALUE overflows on negation and stays negative, so it is returned
            // unchanged.
            deviceIdSuffix *= -1;
        }
        // Values from 0 to 99 are returned as they are; 100 or more keep their last two decimal
        // digits, e.g. 123457 becomes 57 and 500 becomes 0.
        if (deviceIdSuffix > 0 && deviceIdSuffix < 10) {
            return deviceIdSuffix;
        } else if (deviceIdSuffix >= 100) {
            try {
                String suffixString = String.valueOf(deviceIdSuffix);
                suffixString = suffixString.substring(suffixString.length() - 2);
                deviceIdSuffix = Integer.parseInt(suffixString);
            } catch (Exception e) {
                Logger.warn("DialogConfig", "deviceIdSuffix");
                return -1;
            }
        }

        return deviceIdSuffix;
    }

}
