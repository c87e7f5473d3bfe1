/*
 * EventTracker forwards to this abstract tracker, which supplies a fragment lifecycle listener and
 * accepts the current event id.
 */
package com.platform.usercenter.track.event;

import com.platform.usercenter.tech_support.visit.lifecycle.VisitFragmentListener;

public abstract  class TrackerBase {



    public abstract VisitFragmentListener getLifecycleTracker();

    public abstract void setEventId(String eventId);


}
