package com.ixlalor.optvassistant.report;

import android.content.Context;
import android.util.Log;

import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics reporter of the app. Events are kept in a local journal (last MAX_EVENTS) and logged;
 * onEventIfEnabled only records while the user-experience program is on.
 */
public class ReporterUtils {
    private static final String TAG = "ReporterUtils";
    private static final int MAX_EVENTS = 200;
    private static volatile ReporterUtils instance;

    private final List<String> events = new ArrayList<>();
    private Context context;
    private boolean trackEnabled;

    public static ReporterUtils getInstance() {
        if (instance == null) {
            synchronized (ReporterUtils.class) {
                if (instance == null) {
                    instance = new ReporterUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        trackEnabled = PreferenceUtils.isUserExperienceProgram(context);
        Log.d(TAG, "init, track enabled: " + trackEnabled);
    }

    public synchronized void setTrackEnabled(boolean enable) {
        trackEnabled = enable;
    }

    public synchronized boolean isTrackEnabled() {
        return trackEnabled;
    }

    public synchronized void onEvent(String group, String event, JSONObject props) {
        String line = group + "/" + event + (props == null ? "" : " " + props);
        Log.d(TAG, "event " + line);
        events.add(line);
        if (events.size() > MAX_EVENTS) {
            events.remove(0);
        }
    }

    public synchronized void onEventIfEnabled(String group, String event, JSONObject props) {
        if (trackEnabled) {
            onEvent(group, event, props);
        }
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
