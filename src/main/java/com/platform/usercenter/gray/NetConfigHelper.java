/*
 * Reads two network switches from ConfigManager. The gray scope string is cached in a static field
 * after the first read, while the buryNetworkError flag is read again on each call.
 */
package com.platform.usercenter.gray;

import java.util.Map;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.tools.datastructure.StringUtils;

public class NetConfigHelper {

    private static String grayScope;

    public static String getGrayScope() {
        // Any non-null result, an empty string included, is cached, so later changes to the config
        // value are not seen.
        if (grayScope == null) {
            grayScope = ConfigManager.getInstance().getValue("inGrayScope", "", String.class);
        }
        Logger.debug("NetConfigHelper", "GrayEnvScope value = " + grayScope);
        return grayScope;
    }

    static boolean isBuryNetworkError() {
        Result2<Map<String, String>> result = ConfigManager.getInstance().getConfigResult();
        if (result.isSuccess() && result.data != null && !result.data.isEmpty() && result.data.containsKey("buryNetworkError")
                && !StringUtils.isBlank(result.data.get("buryNetworkError"))) {
            // Any value other than a case-insensitive "true" parses as false.
            return Boolean.parseBoolean(result.data.get("buryNetworkError"));
        }
        return false;
    }

}
