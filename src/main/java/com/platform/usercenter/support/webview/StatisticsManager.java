/*
 * Process-wide statistics facade that forwards calls to an IStatistics delegate, created on first
 * access as a NearMeStatisticsProvider over the application context. Each forwarding method first
 * checks isNotInstalled and returns quietly, or returns 0 for getAppCode, when there is no
 * delegate. setStatistics can replace or clear the delegate at any time, which changes what every
 * later call reaches. report forwards only when the delegate also implements StatisticsReporter.
 */
package com.platform.usercenter.support.webview;

import android.app.Application;
import android.content.Context;

import com.heytap.service.accountsdk.IStatistics;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.statistic.NearMeStatisticsProvider;
import com.platform.usercenter.support.statistics.v2.StatisticsReporter;

import java.util.Map;

/**
 * @Description: 统计功能封装
 */
public class StatisticsManager implements StatisticsReporter {
    /**
     * The instance is created when this holder class is initialised, that is on the first
     * getInstance call, and the JVM's class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private static StatisticsManager INSTANCE = new StatisticsManager();
    }

    public static StatisticsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private IStatistics statistics;


    private StatisticsManager() {
        // AppContextHolder.appContext must already be set and be an Application when getInstance
        // is first called, otherwise the cast fails and the singleton is never built.
        setStatistics(new NearMeStatisticsProvider((Application) AppContextHolder.appContext));
    }


    /**
     * Needs a delegate that also implements StatisticsReporter; a plain IStatistics delegate only
     * produces a warning and the event is dropped.
     */
    @Override
    public void report(Context context, String event_id, String logTag, Map<String, String> map) {
        if (isNotInstalled()) {
            // isNotInstalled is evaluated again for the log text, so the message always shows true
            // here.
            Logger.info("StatisticsManager", "existInstall() = " + isNotInstalled());
            return;
        }
        if (statistics instanceof StatisticsReporter) {
            ((StatisticsReporter) statistics).report(context, event_id, logTag, map);
        } else {
            Logger.warn("StatisticsManager", "IStatisticsV2 not install onCommonV2 ");
        }
    }

    /**
     * Reports 0 as the app code when no delegate is installed.
     */
    @Override
    public int getAppCode(Context context) {
        if (isNotInstalled()) {
            return 0;
        }
        return statistics.getAppCode(context);
    }

    /**
     * Passes the boolean flag through unchanged to the delegate's onCommon.
     */
    @Override
    public void onCommon(Context context, String s, String s1, Map<String, String> map, boolean b) {
        if (isNotInstalled()) {
            Logger.info("StatisticsManager", "existInstall() = " + isNotInstalled());
            return;
        }
        statistics.onCommon(context, s, s1, map, b);
    }

    @Override
    public void onDebug(Context context, boolean b) {
        if (isNotInstalled()) {
            return;
        }
        statistics.onDebug(context, b);
    }

    @Override
    public void onError(Context context) {
        if (isNotInstalled()) {
            return;
        }
        statistics.onError(context);
    }

    @Override
    public void onKVEvent(Context context, String s, Map<String, String> map) {
        if (isNotInstalled()) {
            return;
        }
        statistics.onKVEvent(context, s, map);
    }

    @Override
    public void onKVEventEnd(Context context, String s) {
        if (isNotInstalled()) {
            return;
        }
        statistics.onKVEventEnd(context, s);
    }

    @Override
    public void onKVEventStart(Context context, String s, Map<String, String> map) {
        if (isNotInstalled()) {
            return;
        }
        statistics.onKVEventStart(context, s, map);
    }

    @Override
    public void removeSsoID(Context context) {
        if (isNotInstalled()) {
            return;
        }
        statistics.removeSsoID(context);
    }

    @Override
    public void setSsoID(Context context, String s) {
        if (isNotInstalled()) {
            return;
        }
        statistics.setSsoID(context, s);
    }

    /**
     * True only while the delegate is null, so after setStatistics(null) every call in this class
     * becomes a no-op.
     */
    public boolean isNotInstalled() {
        return statistics == null;
    }

    /**
     * Replaces the delegate for all later calls; passing null switches statistics off.
     */
    public void setStatistics(IStatistics statistics) {
        this.statistics = statistics;
    }

    /**
     * The following overloads are intentionally left empty.
     */

    @Override
    public void onCommon(Context context, String s, String s1, String s2, String s3, Map<String, String> map) {

    }

    /**
     * Like the other overloads below, a call here never reaches the delegate, even when one is
     * installed.
     */
    @Override
    public void onCommon(Context context, String s, String s1, String s2, String s3, Map<String, String> map, boolean b) {

    }

    @Override
    public void onEvent(Context context, String s, String s1, String s2, Map<String, String> map) {

    }

    @Override
    public void onKVEvent(Context context, String s, String s1, String s2, Map<String, String> map) {

    }

    @Override
    public void onKVEventEnd(Context context, String s, String s1, String s2) {

    }

    @Override
    public void onKVEventStart(Context context, String s, String s1, String s2, Map<String, String> map) {

    }

    @Override
    public void onBaseEvent(Context context, String s, String s1, String s2, String s3, Map<String, String> map) {

    }
}
