package com.platform.usercenter.statistic.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * One statistics event as uploaded: its id, tag and values.
 */
@Keep
public class UploadStatisticBean {
    public String eventId;
    public String logTag;
    public Map<String, String> logMap;
}
