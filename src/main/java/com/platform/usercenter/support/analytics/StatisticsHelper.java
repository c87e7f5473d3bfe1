/*
 * Sends analytics events to the statistics SDK after adding common fields to each parameter map:
 * the requesting package, the app version, a registration id fetched through an ARouter provider,
 * open-ID headers when enabled, cached region values and the experiment-environment flag. Callers
 * can use reportEvent directly, build an event with EventBuilder and call report, or call
 * onPageChanged. onPageChanged keeps the current and previous page ids in static state and reports
 * a page view. Because the page-id state is shared by every caller, the order of onPageChanged
 * calls decides which page is recorded as the source.
 */
package com.platform.usercenter.support.analytics;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.statistics.NearMeStatistics;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.MapFactory;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.device.OpenIDHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Des：统计上报打点
 */
public class StatisticsHelper {

    /**
     * These key names are public and not final, so reassigning one changes the key written by
     * every later report.
     */
    public static String pageId = "page_id";                //页面ID
    public static String sourcePageId = "source_page_id";   //上一个页面ID
    public static String pageClassName = "page_class_name"; //页面类名
    public static String pageTitle = "page_title";          //页面标题

    public static String resultId = "result_id";            //执行结果ID
    public static String verifyScenes = "verify_scenes";    //挑战方式
    public static String isExp = "isexp";

    /**
     * "0" is the unset page id: both tracked ids start at it, and onPageChanged treats a page id
     * equal to it as invalid.
     */
    public static String defaultValue = "0";
    private static String currentPageId = defaultValue; //当前页面ID
    private static String previousPageId = defaultValue;//上一个页面ID
    public static String successValue = "success";//完成
    public static String failValue = "fail";      //失败
    public static String trueValue = "true";
    public static String falseValue = "false";
    /**
     * Filled from DeviceInfo on the first report and reused for the rest of the process, so a
     * region change after that is not reflected.
     */
    private static Map<String, String> regionParams;

    /**
     * 具体上报打点逻辑
     *
     * @param logTag   top类型
     * @param eventId  具体事件
     * @param logMap   参数
     */
    public static void reportEvent(String logTag, String eventId, @Nullable Map<String, String> logMap) {
        // A null map is replaced so callers may pass null; a non-null map is modified in place, so
        // the caller's own map gains every common field.
        if (logMap == null) {
            logMap = MapFactory.newHashMap();
        }

        // A reqpkg set by the caller is kept; only a missing or empty one is filled with this
        // app's package name.
        if (TextUtils.isEmpty(logMap.get("reqpkg"))) {
            logMap.put("reqpkg", AppContextHolder.appContext.getPackageName());
        }

        // Unlike reqpkg, app_version and regid are overwritten even when the caller set them.
        logMap.put("app_version", String.valueOf(AppSignatureUtil.getAppVersion(AppContextHolder.appContext)));

        IVipJsProvider vipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider")
                .navigation();

        // When the route resolves to nothing, the provider is null and regid is sent as an empty
        // string.
        logMap.put("regid", vipJsProvider != null ? vipJsProvider.getRegId() : "");

        if (DeviceUtils.isOpenIdEnabled()) {
            logMap.putAll(OpenIDHelper.getOpenIdHeader(AppContextHolder.appContext));
        }

        if (regionParams == null) {
            regionParams = new HashMap<>();
            regionParams.put("regionMask", DeviceInfo.getRegionMask());
            regionParams.put("curRegion", DeviceInfo.getRegion());
            regionParams.put("region", DeviceInfo.getRegion());

        }
        // Added after the caller's parameters, so the cached region values replace any region keys
        // the caller set.
        logMap.putAll(regionParams);
        logMap.put(isExp, AppConfig.isExpEnv ? trueValue : falseValue);

        Logger.log("statistics start >>>>=================================================================");
        Logger.log("statistics logTag = " + logTag);
        Logger.log("statistics eventId = " + eventId);
        // The per-entry dump runs only in debug builds, while the banner, tag and event lines are
        // logged in every build.
        if (AppEnvironment.getInstance().DEBUG() && logMap.size() > 0) {
            Logger.log("statistics statistics logmap = " + "\n");
            for (Map.Entry<String, String> entry : logMap.entrySet()) {
                String mapKey = entry.getKey();
                String mapValue = entry.getValue();
                Logger.log("mapKey = " + mapKey + "   mapValue = " + mapValue + " \n");
            }
        }
        Logger.log("statistics end <<<<<==================================================================");


        // Records the event and then asks the SDK to upload, so each report also triggers an
        // upload request.
        NearMeStatistics.onCommon(AppContextHolder.appContext, logTag, eventId, logMap);
        NearMeStatistics.startUpload(AppContextHolder.appContext);
    }

    /**
     * Fluent builder: set the tag and event id, add parameters, then call report. The map is
     * created on the first putParam, so a builder with no parameters passes null and reportEvent
     * creates the map.
     */
    public static class EventBuilder {
        private String logTag;
        private String eventId;
        private HashMap<String, String> logMap;

        public EventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public EventBuilder setLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public EventBuilder putParam(String key, String value) {
            if (logMap == null) {
                logMap = MapFactory.newHashMap();
            }
            logMap.put(key, value);
            return this;
        }

        /**
         * In debug builds this logs a one-line summary before delegating. reportEvent adds the
         * common fields into the builder's own map, so a second report sends that same filled map
         * again.
         */
        public void report() {
            if (AppEnvironment.getInstance().DEBUG()) {
                String logTagLine = "statistics logTag = " + logTag;
                String eventIdLine = "\n statistics eventId = " + eventId;
                String logMapLine = "\n statistics statistics logmap = " + logMap;
                Logger.info("埋点上报：" + logTagLine + eventIdLine + logMapLine);
            }
            reportEvent(logTag, eventId, logMap);
        }
    }


    /**
     * An empty or "0" id resets only the previous id and reports nothing; the current id stays.
     * Example: A then B report sources "0" and A; an invalid id and then C reports C with source
     * B.
     */
    public static void onPageChanged(String pageId, String pageClassName, String pageTitle, HashMap<String, String> params) {
        if (TextUtils.isEmpty(pageId) || TextUtils.equals(pageId, defaultValue)) {
            previousPageId = defaultValue;//无效页面ID时重置上一个页面ID
            return;
        }
        previousPageId = currentPageId;
        currentPageId = pageId;
        if (params == null) {
            params = MapFactory.newHashMap();
        }
        params.put(StatisticsHelper.pageId, pageId);//页面ID
        params.put(StatisticsHelper.sourcePageId, previousPageId);//上一个页面ID
        params.put(StatisticsHelper.pageClassName, pageClassName);//页面类名
        params.put(StatisticsHelper.pageTitle, pageTitle);//页面标题
        // Page views go out under topic "100" and event "100001"; the params map passed in is
        // modified in place.
        reportEvent("100", "100001", params); //topic_id:100,event_id:100001
    }

}
