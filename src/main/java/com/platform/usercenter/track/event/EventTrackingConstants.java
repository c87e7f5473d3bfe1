/*
 * Holds the default event id, -1, and the key string for an event id.
 */
package com.platform.usercenter.track.event;

public class EventTrackingConstants {

    public static int  defaultEventId = -1;


    public static String EVENT_ID_KEY = "from_event_id";

}
