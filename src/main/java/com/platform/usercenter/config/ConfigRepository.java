/*
 * Singleton ConfigSource that forwards each fetch to the LocalConfigSource it was created with.
 * Callers such as CacheConfigRepository get the result through the Callback2 they pass in.
 */
package com.platform.usercenter.config;

import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.ConfigSource;
import com.platform.usercenter.configcenter.repository.local.LocalConfigSource;

public class ConfigRepository implements ConfigSource {
    ConfigSource delegate = new LocalConfigSource();

    private static class InstanceHolder {
        private static ConfigRepository instance = new ConfigRepository();
    }

    public static ConfigRepository getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void fetch(String configJsonKey, Callback2<String> callback) {
        delegate.fetch(configJsonKey, callback);
    }
}
