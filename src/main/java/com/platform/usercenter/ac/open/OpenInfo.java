package com.platform.usercenter.ac.open;

import android.text.TextUtils;

import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;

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
        // Otherwise DeviceInfo supplies it.
        return options.enabled && !TextUtils.isEmpty(options.deviceId) ? options.deviceId : DeviceInfo.getDeviceId();
    }

    /** The area the host app set, else the phone's region. */
    public String getRegion() {
        return TextUtils.isEmpty(options.area) ? DeviceInfo.getRegion() : options.area;
    }

    public String getCountry() {
        return getRegion();
    }

    public String getCountryCode() {
        return getRegion();
    }

    /** Which kind of client calls the server: the account SDK inside a host app, or the app. */
    public String getBusinessSystem() {
        return options.sdkMode ? "sdk" : "app";
    }
}
