package com.platform.usercenter.common.env;

import com.platform.usercenter.basic.env.EnvConfig;

/**
 * Holds the environment the SDK was started with (SDKAccountAgentWrapper.init sets it). Before that
 * it answers release (ENV 0) and no debug.
 */
public class AppEnvironment implements EnvConfig {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private volatile EnvConfig envConfig;

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static EnvConfig getConfig() {
        return INSTANCE;
    }

    public void setEnvConfig(EnvConfig envConfig) {
        this.envConfig = envConfig;
    }

    @Override
    public boolean DEBUG() {
        EnvConfig config = envConfig;
        return config != null && config.DEBUG();
    }

    @Override
    public int ENV() {
        EnvConfig config = envConfig;
        return config != null ? config.ENV() : 0;
    }
}
