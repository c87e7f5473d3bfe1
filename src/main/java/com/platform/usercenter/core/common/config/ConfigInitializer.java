package com.platform.usercenter.core.common.config;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.configcenter.data.param.ConfigParams;

import java.util.HashMap;

/**
 * Gives the config center the parameters every config request carries: this app's package and
 * version.
 */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static void initialize() {
        ConfigParams params = new ConfigParams();
        params.params = new HashMap<>();
        params.params.put("C_package", AppContextHolder.appContext.getPackageName());
        params.params.put("C_version_code", String.valueOf(AppSignatureUtil.getVersionCode(AppContextHolder.appContext)));
        ConfigManager.getInstance().commonParams = params;
    }
}
