package com.platform.usercenter.ac.open;

import android.text.TextUtils;

import com.platform.usercenter.support.config.AppConfig;
import com.platform.usercenter.tools.device.DeviceInfo2;

public class OpenInfo {
    private OpenConfig options;

    OpenInfo(OpenConfig options) {
        this.options = options;
    }

    public String getBrand() {
        // When enabled, an empty brand yields "ExampleBrand". When disabled, the configured brand
        // is ignored.
        return options.enabled ? (TextUtils.isEmpty(options.brand) ? "ExampleBrand" : options.brand) : AppConfig.getBrand();

    }

    public String getDeviceId() {
        // The configured id is used only when the config is enabled and the id is non-empty.
        // Otherwise DeviceInfo2 supplies it.
        return options.enabled && !TextUtils.isEmpty(options.deviceId) ? options.deviceId : DeviceInfo2.getDeviceId();
    }
}
