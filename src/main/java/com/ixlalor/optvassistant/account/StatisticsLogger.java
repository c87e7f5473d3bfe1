/*
 * Supplies the account SDK's IStatistics callbacks, as passed to AccountConfig in
 * OPTVAssistApp.initSdks. No event data is forwarded or stored. Most callbacks write one debug
 * line tagged StatisticsImpl, several overloads have empty bodies, and getAppCode reports 0. None
 * of the arguments, including event maps and the SSO id, are read.
 */
package com.ixlalor.optvassistant.account;

import android.content.Context;

import com.heytap.service.accountsdk.IStatistics;
import com.ixlalor.tv.util.Logger;

import java.util.Map;

public class StatisticsLogger implements IStatistics {
    private static final String TAG = "StatisticsImpl";

    @Override
    public void onDebug(Context context, boolean b) {
        Logger.debug(TAG, "####onDebug");
    }

    @Override
    public void onEvent(Context context, String eventId, String act, String pkgName, Map<String, String> map) {
        Logger.debug(TAG, "####onEvent");
    }

    @Override
    public void onKVEvent(Context context, String kv, Map<String, String> map) {
        Logger.debug(TAG, "####onKVEvent");
    }

    @Override
    public void onKVEventStart(Context context, String eventId, Map<String, String> map) {
        Logger.debug(TAG, "####onKVEventStart");
    }

    @Override
    public void onKVEventEnd(Context context, String eventId) {
        Logger.debug(TAG, "####onKVEventEnd");
    }

    @Override
    public void onBaseEvent(Context context, String eventFlag, String eventId, String act, String pkgName, Map<String, String> map) {
        Logger.debug(TAG, "####onBaseEvent");
    }

    @Override
    public void onError(Context context) {
        Logger.debug(TAG, "####onError");
    }

    /**
     * Empty body: unlike the five-argument onCommon below, this overload does not even log.
     */
    @Override
    public void onCommon(Context context, String eventId, String act, String object, String eventFlag, Map<String, String> map, boolean formSDK) {
    }

    @Override
    public void onCommon(Context context, String eventId, String act, Map<String, String> map, boolean formSDK) {
        Logger.debug(TAG, "####onCommon");
    }

    /**
     * Always returns 0, whatever context is passed.
     */
    @Override
    public int getAppCode(Context context) {
        Logger.debug(TAG, "####getAppCode");
        return 0;
    }

    @Override
    public void setSsoID(Context context, String s) {
        Logger.debug(TAG, "####setSsoID");
    }

    @Override
    public void removeSsoID(Context context) {
        // Nothing was stored by setSsoID, so there is nothing to remove; the call is only logged.
        Logger.debug(TAG, "####removeSsoID");
    }

    @Override
    public void onCommon(Context context, String eventId, String act, String object, String eventFlag, Map<String, String> map) {
    }

    /**
     * The overload with act and pkgName; unlike the three-argument onKVEvent above, it does not
     * log.
     */
    @Override
    public void onKVEvent(Context context, String eventId, String act, String pkgName, Map<String, String> map) {
    }

    /**
     * Empty, like the other act and pkgName overloads.
     */
    @Override
    public void onKVEventEnd(Context context, String eventId, String act, String pkgName) {
    }

    @Override
    public void onKVEventStart(Context context, String eventId, String act, String pkgName, Map<String, String> map) {
    }
}
