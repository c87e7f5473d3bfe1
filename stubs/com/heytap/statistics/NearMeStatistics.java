// Stands in for the vendor statistics SDK (com.heytap.statistics.NearMeStatistics, not served by any registry).
// Events are kept in this process (newest last, at most 500) and written to the log; nothing is uploaded:
// startUpload only marks the kept events as handed over. The signed-in account id is kept with them.
package com.heytap.statistics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NearMeStatistics {
    private static final String TAG = "NearMeStatistics";
    private static final int MAX_EVENTS = 500;
    private static final List<Map<String, String>> EVENTS = new ArrayList<>();
    private static String ssoid;
    private static boolean debug;
    private static int uploaded;

    private NearMeStatistics() {
    }

    private static synchronized void keep(String type, String tag, String eventId, Map<String, String> values) {
        Map<String, String> event = new HashMap<>();
        if (values != null) {
            event.putAll(values);
        }
        event.put("_type", type);
        event.put("_tag", tag == null ? "" : tag);
        event.put("_event", eventId == null ? "" : eventId);
        event.put("_ssoid", ssoid == null ? "" : ssoid);
        EVENTS.add(event);
        if (EVENTS.size() > MAX_EVENTS) {
            EVENTS.remove(0);
            uploaded = Math.max(0, uploaded - 1);
        }
        if (debug) {
            Log.d(TAG, event.toString());
        }
    }

    public static void onCommon(Context context, String tag, String eventId, Map<String, String> values) {
        keep("common", tag, eventId, values);
    }

    public static void onKVEvent(Context context, String eventId, Map<String, String> values) {
        keep("kv", null, eventId, values);
    }

    public static void onKVEventStart(Context context, String page, Map<String, String> values) {
        keep("kv_start", page, null, values);
    }

    public static void onKVEventEnd(Context context, String page) {
        keep("kv_end", page, null, null);
    }

    public static void onError(Context context) {
        keep("error", null, null, null);
    }

    public static void onDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static synchronized void setSsoID(Context context, String id) {
        ssoid = id;
    }

    public static synchronized void removeSsoID(Context context) {
        ssoid = null;
    }

    public static synchronized void startUpload(Context context) {
        uploaded = EVENTS.size();
    }

    /** The kept events, oldest first. */
    public static synchronized List<Map<String, String>> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(EVENTS));
    }
}
