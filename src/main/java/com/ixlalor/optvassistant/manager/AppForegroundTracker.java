/*
 * Decides whether the app is visible by counting activity start and stop callbacks in static
 * fields, so every instance and every static query shares one answer. At an activity start, equal
 * started and stopped counts mean nothing was visible. The app is then entering the foreground: it
 * stops the mirror session through TvControlModel and posts a ForegroundEvent with inBackground
 * false on the default EventBus. When a stop makes the counts equal again, it resumes mirroring
 * and posts a ForegroundEvent with inBackground true.
 */
package com.ixlalor.optvassistant.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.tv.util.Logger;

import org.greenrobot.eventbus.EventBus;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private static int startedCount = 0;
    private static int stoppedCount = 0;
    private static boolean inForeground;
    private static int resumedCount = 0;
    private static int pausedCount = 0;
    private static final String TAG = AppForegroundTracker.class.getSimpleName();

    /**
     * Zeroes the shared static counters, so constructing a tracker restarts counting for the whole
     * process.
     */
    public AppForegroundTracker() {
        resumedCount = 0;
        pausedCount = 0;
        startedCount = 0;
        stoppedCount = 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pausedCount += 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount += 1;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Payload posted on the default EventBus: inBackground is true after the last visible activity
     * stops, and false when an activity starts with none visible.
     */
    public static class ForegroundEvent {
        public boolean inBackground;

        public ForegroundEvent(boolean inBackground) {
            this.inBackground = inBackground;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked before incrementing. When activity A opens B, B starts before A stops (started
        // 1, stopped 0), so neither this branch nor the stop branch fires; only a start from zero
        // visible activities counts as entering the foreground.
        boolean wasBackground = hasNoStartedActivities();
        if (wasBackground) {
            inForeground = true;
            Logger.debug(TAG, "isAppInForeground");
            TvControlModel.getInstance().stopMirrorSession();
            EventBus.getDefault().post(new ForegroundEvent(false));
        }
        startedCount += 1;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Incremented before comparing, so the stop of the last visible activity (started 1,
        // stopped 1) is the one that reports the background.
        stoppedCount += 1;
        if (hasNoVisibleActivities()) {
            inForeground = false;
            Logger.debug(TAG, "isAppInBackground");
            TvControlModel.getInstance().resumeMirror();
            EventBus.getDefault().post(new ForegroundEvent(true));
        }
    }

    public static boolean hasNoVisibleActivities() {
        return startedCount == stoppedCount;
    }

    private static boolean hasNoStartedActivities() {
        return startedCount == stoppedCount;
    }

    public static boolean isInForeground() {
        return inForeground;
    }
}
