package com.platform.usercenter.track.event;

import androidx.fragment.app.Fragment;

public class EventTracker {


    private TrackerBase trackerBase ;



    /**
     * The holder class loads on the first call, so the instance is created lazily and only once
     * under JVM class-init locking.
     */
    public static EventTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void onFragmentPaused(Fragment f) {

      trackerBase.getLifecycleTracker().onPause(f);
    }

    public void onFragmentResumed(Fragment f) {

      trackerBase.getLifecycleTracker().onResume(f);
    }


    public void setPageId(String pageId) {


        trackerBase.setEventId(pageId);
    }




    private static class InstanceHolder {

        private static EventTracker INSTANCE = new EventTracker();

    }
}
