package com.platform.usercenter.statistic.monitor.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A batch of track events: each entry's eventInfo is the event as JSON.
 */
@Keep
public class StatMonitorBody {
    public List<NearTrackStatContent> body;

    @Keep
    public static class NearTrackStatContent {
        public String eventInfo;
    }
}
