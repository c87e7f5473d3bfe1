/*
 * Sends error statistics events. Each string value is first replaced by AccountCipher.digest with
 * argument 8, so URLs and messages are not sent as raw text. Both methods use the same event
 * identifiers but different parameter keys.
 */
package com.platform.usercenter.startup;

import android.text.TextUtils;

import com.platform.usercenter.common.cipher.AccountCipher;
import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报错误码
 *
 */

public final class ErrorReporter {
    /**
     * The response code is sent as its decimal string without masking, while the URL and error
     * text are digested.
     */
    public static void reportResponseError(int responseCode, String requestUrl, String responseError) {
        responseError = maskValue(responseError);
        requestUrl = maskValue(requestUrl);
        Map<String, String> params = new HashMap<>();
        params.put("response_code", String.valueOf(responseCode));
        params.put("request_url", requestUrl);
        params.put("response_error", responseError);
        StatisticsHelper.sendCommonEvent("106", "10607100001", params);
    }

    public static void reportNetworkError(String networkError) {
        networkError = maskValue(networkError);
        Map<String, String> params = new HashMap<>();
        params.put("networkError", networkError);
        StatisticsHelper.sendCommonEvent("106", "10607100001", params);
    }

    /**
     * Empty or null input becomes an empty string and skips the digest.
     */
    private static String maskValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return AccountCipher.digest(value, 8);
        }
    }
}
