package com.platform.usercenter.statistic.monitor.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * One monitoring record as uploaded: the event's fields.
 */
@Keep
public class StatisticReportBean {
    public Map<String, Object> logContext;
}
