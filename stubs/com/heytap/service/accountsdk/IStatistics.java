// Stand-in for the account SDK's statistics hook (com.heytap.service.accountsdk.IStatistics, not served):
// the members the app's StatisticsLogger implements.
package com.heytap.service.accountsdk;

import android.content.Context;

import java.util.Map;

public interface IStatistics {
    void onDebug(Context context, boolean debug);

    void onEvent(Context context, String eventId, String act, String pkgName, Map<String, String> map);

    void onKVEvent(Context context, String kv, Map<String, String> map);

    void onKVEvent(Context context, String eventId, String act, String pkgName, Map<String, String> map);

    void onKVEventStart(Context context, String eventId, Map<String, String> map);

    void onKVEventStart(Context context, String eventId, String act, String pkgName, Map<String, String> map);

    void onKVEventEnd(Context context, String eventId);

    void onKVEventEnd(Context context, String eventId, String act, String pkgName);

    void onBaseEvent(Context context, String eventFlag, String eventId, String act, String pkgName, Map<String, String> map);

    void onError(Context context);

    void onCommon(Context context, String eventId, String act, String object, String eventFlag, Map<String, String> map, boolean formSDK);

    void onCommon(Context context, String eventId, String act, String object, String eventFlag, Map<String, String> map);

    void onCommon(Context context, String eventId, String act, Map<String, String> map, boolean formSDK);

    int getAppCode(Context context);

    void setSsoID(Context context, String ssoid);

    void removeSsoID(Context context);
}
