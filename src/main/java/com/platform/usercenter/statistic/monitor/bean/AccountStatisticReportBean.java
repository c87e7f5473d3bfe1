package com.platform.usercenter.statistic.monitor.bean;

import androidx.annotation.Keep;

/**
 * An account-module monitoring event as the track SDK recorded it.
 */
@Keep
public class AccountStatisticReportBean {
    public String log_tag;
    public String event_id;
    public String method_id;
    public String type;
    public String result;
}
