/*
 * Implements StatisticsReporter by forwarding calls to the NearMeStatistics SDK. Key-value events,
 * page start and end, errors, debug mode, SSO ID handling and the package-scoped onCommon call go
 * straight to the matching static NearMeStatistics method. getAppCode reads the code through
 * ApkInfoUtil. The remaining overloads have empty bodies, so calls to them have no effect.
 */
package com.platform.usercenter.statistic;

import android.app.Application;
import android.content.Context;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.util.ApkInfoUtil;
import com.platform.usercenter.support.statistics.v2.StatisticsReporter;

import java.util.HashMap;
import java.util.Map;

public class NearMeStatisticsProvider implements StatisticsReporter {

    /**
     * The application argument is not kept; all work goes through static NearMeStatistics calls.
     */
    public NearMeStatisticsProvider(Application appContext) {
    }

    @Override
    public void onKVEvent(Context context, String eventID, Map<String, String> map) {
        NearMeStatistics.onKVEvent(context, eventID, map);
    }

    @Override
    public void onKVEventStart(Context context, String pageName, Map<String, String> map) {
        NearMeStatistics.onKVEventStart(context, pageName, map);
    }

    @Override
    public void onKVEventEnd(Context context, String pageName) {
        NearMeStatistics.onKVEventEnd(context, pageName);

    }

    @Override
    public void onError(Context context) {
        NearMeStatistics.onError(context);
    }

    @Override
    public void onDebug(Context context, boolean isDebug) {
        // Only the flag is forwarded; the context argument is ignored.
        NearMeStatistics.onDebug(isDebug);
    }

    @Override
    public void onCommon(Context context, String pkgName, String eventID, Map<String, String> map, boolean needEncrypt) {
        // The map is copied into a HashMap before it is forwarded; it must not be null, because
        // putAll would throw.
        HashMap<String, String> mapTmp = new HashMap<>();
        mapTmp.putAll(map);
        // needEncrypt is not used here. The event is recorded and an upload starts at once, so
        // each call triggers startUpload.
        NearMeStatistics.onCommon(context, pkgName, eventID, mapTmp);
        NearMeStatistics.startUpload(context);
    }

    @Override
    public void removeSsoID(Context context) {
        NearMeStatistics.removeSsoID(context);
    }

    @Override
    public int getAppCode(Context context) {
        return ApkInfoUtil.getAppCode(context);
    }

    @Override
    public void setSsoID(Context context, String id) {
        NearMeStatistics.setSsoID(context, id);
    }

    /**
     * This override and the ones after it are empty, so events sent through these signatures are
     * dropped.
     */
    @Override
    public void onBaseEvent(Context context, String pkgName, String moduleName, String eventId, String category, Map<String, String> map) {

    }

    @Override
    public void onCommon(Context context, String eventId, String act, String object, String eventFlag, Map<String, String> map) {

    }

    @Override
    public void onCommon(Context context, String eventId, String act, String object, String eventFlag, Map<String, String> map, boolean needEncrypt) {

    }

    @Override
    public void onKVEvent(Context context, String eventId, String act, String pkgName, Map<String, String> map) {

    }

    @Override
    public void onEvent(Context context, String pkgName, String eventID, String eventValue, Map<String, String> map) {
    }

    @Override
    public void report(Context context, String pageId, String eventId, Map<String, String> map) {
    }

    @Override
    public void onKVEventStart(Context context, String eventId, String act, String pkgName, Map<String, String> map) {

    }

    @Override
    public void onKVEventEnd(Context context, String eventId, String act, String pkgName) {

    }
}
