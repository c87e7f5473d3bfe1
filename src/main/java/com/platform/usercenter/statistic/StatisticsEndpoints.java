package com.platform.usercenter.statistic;

import com.platform.usercenter.common.action.ActionMatcher;

/**
 * Where statistics are uploaded: the account server (see ActionMatcher.serverUrl), in every
 * environment.
 */
public final class StatisticsEndpoints {
    private StatisticsEndpoints() {
    }

    public static String getServerUrl() {
        return ActionMatcher.serverUrl();
    }

    public static String getDebugServerUrl() {
        return ActionMatcher.serverUrl();
    }

    public static String getReleaseServerUrl() {
        return ActionMatcher.serverUrl();
    }
}
