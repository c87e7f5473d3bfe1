/*
 * Enriches analytics event parameters with shared fields and hands them to NearMeStatistics for
 * recording and upload. sendCommonEvent adds the requesting package, app version code, push
 * registration id, open-id headers, region values and the exp flag, logs the result, and then
 * reports and uploads it. trackPageChange keeps the last tracked page id in static state so each
 * page-view event it sends through sendCommonEvent also carries the page it came from. The region
 * values are built once, on the first send, and reused for later events.
 */
package com.platform.usercenter.support.webview;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.statistics.NearMeStatistics;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.tools.datastructure.MapFactory;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.device.OpenIDHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: 统计
 */
public class StatisticsHelper {

    public static String KEY_PAGE_ID = "page_id";
    public static String KEY_SOURCE_PAGE_ID = "source_page_id";
    public static String KEY_PAGE_CLASS_NAME = "page_class_name";
    public static String KEY_PAGE_TITLE = "page_title";
    public static String KEY_EVENT_RESULT = "event_result";
    public static String VALUE_PAGE = "page";
    public static String VALUE_JUMP_OUT = "jump_out";
    public static String VALUE_EMPTY = "empty";
    public static String KEY_IS_EXP = "isexp";
    public static String VALUE_ZERO = "0";
    public static String VALUE_TRUE = "true";
    public static String VALUE_FALSE = "false";
    private static AtomicBoolean SWITCH = new AtomicBoolean(false);
    /**
     * Built lazily by the first sendCommonEvent and reused afterwards, so region values are read
     * once per process. It is volatile so other threads see the published map, though two threads
     * racing on the first send may each build one.
     */
    private static volatile Map<String, String> commonParams = null;


    /**
     * Id of the most recently tracked page, starting at "0"; it becomes the source page id of the
     * next tracked page.
     */
    private static String lastPageId = "0";
    /**
     * Source page id attached to the current page-view event; "0" when there is no earlier page.
     */
    private static String previousPageId = "0";

    /**
     * Writes into the caller's map, which keeps the added keys afterwards; a null map is replaced
     * by a new one. Only reqpkg respects a caller value, while app_version, regid, open-id
     * headers, region keys and isexp overwrite whatever the caller put under those keys.
     */
    public static void sendCommonEvent(String logTag, String eventId, @Nullable Map<String, String> parameter) {
        if (parameter == null) {
            parameter = MapFactory.newHashMap();
        }
        // A caller-supplied non-empty reqpkg is kept; only a missing or empty one falls back to
        // the global requesting package.
        if (TextUtils.isEmpty(parameter.get("reqpkg"))) {
            parameter.put("reqpkg", GlobalReqPackageManager.getInstance().getPackageName());
        }
        parameter.put("app_version", String.valueOf(AppSignatureUtil.getVersionCode(AppContextHolder.appContext)));
        // Looks up the VIP module's JS provider through ARouter; a null result leaves pushId
        // empty, so regid is still sent as "".
        IVipJsProvider vipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        String pushId = "";
        if (vipJsProvider != null) {
            pushId = vipJsProvider.getRegId();
        }
        // getRegId may return null, and then no regid key is added at all.
        if (pushId != null) {
            parameter.put("regid", pushId);
        }
        if (DeviceUtils.isOpenIdEnabled()) {
            parameter.putAll(OpenIDHelper.getOpenIdHeader(AppContextHolder.appContext));
        }
        if (commonParams == null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("regionMask", DeviceInfo.getRegionMask());
            params.put("curRegion", DeviceInfo.getRegion());
            params.put("region", DeviceInfo.getRegion());
            commonParams = params;
        }
        // Added after the caller's entries, so regionMask, curRegion and region from the cache win
        // over caller values.
        parameter.putAll(commonParams);
        parameter.put(KEY_IS_EXP, AppConfig.isExp ? VALUE_TRUE : VALUE_FALSE);
        //输出日志
        Logger.debug("statistics start >>>>=================================================================");
        Logger.debug("statistics logTag = " + logTag);
        Logger.debug("statistics eventId = " + eventId);
        // The per-entry dump runs only in a debug environment with a non-empty map; the start,
        // tag, id and end lines are logged regardless.
        if (AppEnvironment.getInstance().DEBUG() && parameter.size() > 0) {
            Logger.debug("statistics statistics logmap = \n");
            for (Map.Entry<String, String> entry : parameter.entrySet()) {
                String mapKey = entry.getKey();
                String mapValue = entry.getValue();
                Logger.debug("mapKey = " + mapKey + "   mapValue = " + mapValue + " \n");
            }
        }
        Logger.debug("statistics end <<<<<==================================================================");
        // eventId is added after the dump, so it never appears in the logged entries but is sent
        // to the statistics SDK.
        parameter.put("eventId", eventId);
        NearMeStatistics.onCommon(AppContextHolder.appContext, logTag, eventId, parameter);
        // An upload is requested after every single event rather than batched here.
        NearMeStatistics.startUpload(AppContextHolder.appContext);
    }

    /**
     * A blank or "0" id sends nothing and sets previousPageId to "0" without touching lastPageId.
     * Otherwise, for pages A then B, the first call sends page_id A with source_page_id "0", and
     * the second sends page_id B with source_page_id A.
     */
    public static void trackPageChange(String pageId, String pageClassName, String pageTitle, HashMap<String, String> object) {
        if (TextUtils.isEmpty(pageId) || TextUtils.equals(pageId, VALUE_ZERO)) {
            previousPageId = VALUE_ZERO;
        } else {
            previousPageId = lastPageId;
            lastPageId = pageId;
            // The caller's map is filled in and sent as-is, so the page keys remain in it
            // afterwards.
            Map<String, String> pageParams = object;
            if (pageParams == null) {
                pageParams = MapFactory.newHashMap();
            }
            pageParams.put(KEY_PAGE_ID, pageId);
            pageParams.put(KEY_SOURCE_PAGE_ID, previousPageId);
            pageParams.put(KEY_PAGE_CLASS_NAME, pageClassName);
            pageParams.put(KEY_PAGE_TITLE, pageTitle);
            sendCommonEvent("100", "100001", pageParams);
        }
    }

}
