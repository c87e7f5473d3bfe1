package com.platform.usercenter.tools.env;

import com.platform.usercenter.common.env.AppEnvironment;

/**
 * The server environment number (0 = release).
 */
public class ServerEnvironment {
    /** Whether the account server is the overseas one; set with AppConfig.isExp at SDK start. */
    public static boolean sIsExp;

    public static int getEnv() {
        return AppEnvironment.getInstance().ENV();
    }
}
