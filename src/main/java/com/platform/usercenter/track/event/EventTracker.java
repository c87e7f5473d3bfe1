/*
 * Gives the whole process one access point that forwards fragment pause and resume events and page
 * ids to a TrackerBase, when one is set.
 */
package com.platform.usercenter.track.event;

import androidx.fragment.app.Fragment;

public class EventTracker {


    // Nothing assigns a tracker yet, so while it is null the calls below do nothing.
    private TrackerBase trackerBase ;



    /**
     * The JVM initializes the holder class once, on the first call and thread-safely, so every
     * caller gets the same instance.
     */
    public static EventTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void onFragmentPaused(Fragment f) {

      if (trackerBase != null) {
          trackerBase.getLifecycleTracker().onPause(f);
      }
    }

    public void onFragmentResumed(Fragment f) {

      if (trackerBase != null) {
          trackerBase.getLifecycleTracker().onResume(f);
      }
    }


    /**
     * The page id is passed to the tracker as its event id.
     */
    public void setPageId(String pageId) {


        if (trackerBase != null) {
            trackerBase.setEventId(pageId);
        }
    }




    private static class InstanceHolder {

        private static EventTracker INSTANCE = new EventTracker();

    }
}
