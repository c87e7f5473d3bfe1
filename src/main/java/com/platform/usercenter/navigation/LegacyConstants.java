/*
 * Holds account-related host names and keys, each read once from ActionMatcher when the class is
 * first initialized and then kept as a static final. The five host fields are initialized in
 * declaration order before the static block runs. The block then calls further ActionMatcher
 * getters but keeps only four of the results.
 */
package com.platform.usercenter.navigation;

import com.platform.usercenter.common.action.ActionMatcher;

/**
 * @Description: 已废弃的旧常量
 */
@Deprecated
public class LegacyConstants {
    public static final String accountHost = ActionMatcher.getAccountHost();
    public static final String cloudHost = ActionMatcher.getCloudHost();
    public static final String sessionHost = ActionMatcher.getSessionHost();
    public static final String deviceHost = ActionMatcher.getDeviceHost();
    public static final String loginHost = ActionMatcher.getLoginHost();

    /**
     * Blank finals: Java requires the static block to assign each of them exactly once.
     */
    public static final String tokenKey;
    public static final String userKey;
    public static final String appKey;
    public static final String clientKey;

    static {
        ActionMatcher.getAuthHost();
        tokenKey = ActionMatcher.getTokenKey();
        userKey = ActionMatcher.getUserKey();
        ActionMatcher.getAuthKey();
        appKey = ActionMatcher.getAppKey();
        clientKey = ActionMatcher.getClientKey();
        ActionMatcher.getDevicePath();
        ActionMatcher.getDeviceName();
        ActionMatcher.getServiceHost();
        ActionMatcher.getServiceKey();
        ActionMatcher.getServicePath();
        ActionMatcher.getAccountKey();
        ActionMatcher.getUserPath();
        ActionMatcher.getSupportHost();
        ActionMatcher.getAppName();
    }
}
