package com.platform.usercenter.statistic.monitor.bean;

import androidx.annotation.Keep;

/**
 * A credit-module monitoring event as the track SDK recorded it.
 */
@Keep
public class CreditStatisticReportBean {
    public String log_tag;
    public String event_id;
    public String path;
    public String type;
    public String result;
}
