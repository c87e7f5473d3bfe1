package com.platform.usercenter.common.env;

/**
 * Whether the account center runs in a debug environment.
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return AppEnvironment.getInstance().DEBUG();
    }
}
