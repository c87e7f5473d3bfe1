/*
 * Process-wide entry point to configuration: one instance lazily builds a single CloudConfigHolder
 * and, on top of it, a single manager.ConfigManager, then forwards map, typed-value and LiveData
 * requests to the latter. Both objects are created once under the instance lock. Set
 * networkChecker and commonParams before the first getCloudConfig or config call, because
 * CloudConfigHolder reads them only while it is being built.
 */
package com.platform.usercenter.config;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.model.NetworkChecker;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.config.source.CloudConfigHolder;
import com.platform.usercenter.configcenter.data.param.ConfigParams;

import java.util.Map;

public class ConfigManager {

    /**
     * Holder-class idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static ConfigManager instance = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    NetworkChecker networkChecker;

    CloudConfigHolder cloudConfigHolder = null;

    public synchronized CloudConfigHolder getCloudConfig() {
        if (cloudConfigHolder == null) {
            cloudConfigHolder = new CloudConfigHolder(networkChecker);
        }
        return cloudConfigHolder;
    }
    com.platform.usercenter.config.manager.ConfigManager liveConfigHolder = null;

    public Result2<Map<String, String>> getConfigResult() {
        ensureLiveConfig();
        return liveConfigHolder.getMapConfig();
    }

    private synchronized void ensureLiveConfig() {
        if (liveConfigHolder == null) {
            liveConfigHolder = new com.platform.usercenter.config.manager.ConfigManager(getCloudConfig());
        }
    }

    /**
     * A null key is logged as an empty string, but it is still passed on unchanged.
     */
    public <T> T getValue(String key, T defaultV, Class<T> tClass) {
        Logger.debug(tag, "getValue key = " + (key == null ? "" : key));
        ensureLiveConfig();
        return liveConfigHolder.getValue(key, defaultV, tClass);
    }

    public LiveData<Result2<Map<String, String>>> getLiveConfig() {
        ensureLiveConfig();
        return liveConfigHolder.getConfigLiveData();
    }

    public ConfigParams commonParams;
    private String tag = ConfigManager.class.getSimpleName();
}
