/*
 * Reports analytics events through StatisticsManager. reportEvent and reportEventWithFlag funnel
 * into reportEventWithType. That method adds shared fields to the event map (requesting package,
 * app version, registration id, optional OpenID headers, region data and the experiment flag) and
 * routes the event to the common channel, the tracking channel or both. reportPageAction and
 * reportFailure assemble parameters through EventBuilder, whose send() hands them to reportEvent,
 * so every path ends in reportEventWithType.
 */
package com.platform.usercenter.statistics;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.utils.DeviceContext;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.core.util.device.regid.RegIdProvider;
import com.platform.usercenter.support.statistics.v2.StatisticType;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.tools.datastructure.MapFactory;
import com.platform.usercenter.tools.device.OpenIDHelper;

import java.util.HashMap;
import java.util.Map;

public class EventStatistics {
    public static String clickAction = "click";
    public static String isExpKey = "isexp";
    public static String trueValue = "true";
    public static String falseValue = "false";

    public static void reportEvent(String packageName, String eventId, @Nullable Map<String, String> map) {
        reportEventWithFlag(packageName, eventId, map, false);
    }

    public static void reportEventWithFlag(String packageName, String eventId, @Nullable Map<String, String> map,
                                           boolean flag) {
        reportEventWithType(packageName, eventId, map, flag, StatisticType.STATISTIC_DEFAULT);
    }

    /**
     * A non-null map is filled in place, so the caller's map comes back holding the shared fields;
     * a null map is replaced by a new one.
     */
    public static void reportEventWithType(String packageName, String eventId, @Nullable Map<String, String> map,
                                           boolean flag, StatisticType statisticType) {
        if (map == null) {
            map = MapFactory.newHashMap();
        }
        // reqpkg is kept when the caller has already set it, but every shared field below
        // overwrites any caller value under the same key.
        if (TextUtils.isEmpty(map.get("reqpkg"))) {
            map.put("reqpkg", GlobalReqPackageManager.getInstance().getPackageName());
        }
        // 增加统计接口需要的公共参数
        map.put("app_version", String.valueOf(GlobalReqPackageManager.getInstance().getAppVersion()));
        map.put("regid", RegIdProvider.getRegId());
        // OpenID header entries are merged only when the device supports OpenID, and the region
        // keys are written after them.
        if (DeviceUtils.supportOpenId()) {
            map.putAll(OpenIDHelper.getOpenIdHeader(AppContextHolder.appContext));
        }

        map.put("regionMask", DeviceContext.getInstance(AppContextHolder.appContext).getRegionMask());
        map.put("curRegion", DeviceContext.getInstance(AppContextHolder.appContext).getRegion());
        map.put("region", DeviceContext.getInstance(AppContextHolder.appContext).getRegion());
        map.put(isExpKey, AppConfig.isExp ? trueValue : falseValue);
        Logger.log("statistics start >>>>=================================================================");
        Logger.log("statistics logTag = " + packageName);
        Logger.log("statistics eventId = " + eventId);
        Logger.log("statistics end <<<<<==================================================================");
        // 按统计类型分发到普通统计和/或埋点追踪
        if (statisticType == null || StatisticType.BOTH == statisticType || StatisticType.STATISTIC_DEFAULT  == statisticType) {
            StatisticsManager.getInstance().onCommon(AppContextHolder.appContext, packageName, eventId, map, flag);
        }
        // Only the common channel receives flag; the tracking call takes the same map without it.
        if (StatisticType.BOTH == statisticType || StatisticType.STATISTIC_TRACK == statisticType) {
            StatisticsManager.getInstance().report(AppContextHolder.appContext, packageName, eventId, map);
        }
    }

    /**
     * 上报点击失败事件
     */
    public static void reportFailure(String packagePage, String page, String itemId, String
            code, String msg) {
        // Passes page as the event id and itemId as the action param, and marks the result as
        // fail. It leaves package and region empty so that reportPageAction fills in its defaults.
        reportPageAction(packagePage, page, clickAction, itemId, "fail",
                joinValues(code, msg),
                "", "", null);
    }

    /**
     * Example: code 500 and msg timeout give 500,timeout. A null or empty code gives msg alone,
     * and a null msg after a non-empty code becomes 500,null.
     */
    public static String joinValues(String code, String msg) {
        return TextUtils.isEmpty(code) ? msg : code + "," + msg;
    }

    /**
     * 组装统计参数并上报
     *
     * @param eventId    事件ID
     * @param eventValue 事件操作类型
     */
    public static void reportPageAction(String pageName, String eventId, String eventType, String eventValue,
                                        String isSucess, String error, String pkgName, String region, Map<String, String> extendMap) {
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setLogTag(pageName);
        eventBuilder.setPage(TextUtils.isEmpty(eventId) ? "page" : eventId);
        if (!TextUtils.isEmpty(eventValue)) {
            eventBuilder.addParam("action", eventValue);
        }
        if (!TextUtils.isEmpty(isSucess)) {
            eventBuilder.addParam("result_id", isSucess);
        }
        if (!TextUtils.isEmpty(error)) {
            eventBuilder.addParam("fail_reason", error);
        }

        // reqPkg
        if (TextUtils.isEmpty(pkgName)) {
            // This falls back to this app's own package name, so reqpkg is never empty when it
            // reaches reportEventWithType, and that method never adds the requesting package from
            // GlobalReqPackageManager.
            pkgName = AppContextHolder.appContext.getPackageName();
        }

        if (TextUtils.isEmpty(region)) {// region为空时使用系统locale
            region = AppContextHolder.appContext.getResources().getConfiguration().locale.toString();
        }

        eventBuilder.addParam("type", eventType);
        eventBuilder.addParam("reqpkg", pkgName);
        eventBuilder.addParam("region", region);
        // Extension entries are added last, so an extension key such as action or type overwrites
        // the value set above. Entries with empty values are dropped.
        if (extendMap != null && extendMap.size() > 0) {
            for (String key : extendMap.keySet()) {
                if (!TextUtils.isEmpty(extendMap.get(key))) {
                    eventBuilder.addParam(key, extendMap.get(key));
                }
            }
        }
        eventBuilder.send();
    }

    public static class EventBuilder {
        private String tag;
        private String page;
        private HashMap<String, String> params;

        public EventBuilder setPage(String page) {
            this.page = page;
            return this;
        }

        public EventBuilder setLogTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The map is created on first use, so a builder sent without any param passes null, and
         * reportEventWithType then makes a fresh map.
         */
        public EventBuilder addParam(String paramName, String paramValue) {
            if (params == null) {
                params = MapFactory.newHashMap();
            }
            params.put(paramName, paramValue);
            return this;
        }

        public void send() {
            if (AppEnvironment.getInstance().DEBUG()) {
                String logTag = "statistics logTag = " + tag;
                String eventId = "\n statistics eventId = " + page;
                String logMap = "\n statistics statistics logmap = " + params;
                Logger.logDetail("埋点上报：" + (logTag + eventId + logMap));
            }
            EventStatistics.reportEvent(tag, page, params);
        }
    }
}
