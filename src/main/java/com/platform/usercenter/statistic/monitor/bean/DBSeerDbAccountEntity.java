package com.platform.usercenter.statistic.monitor.bean;

import androidx.annotation.Keep;

/**
 * The signed-in account as the monitoring upload needs it: its id and country.
 */
@Keep
public class DBSeerDbAccountEntity {
    public String ssoid;
    public String country;
}
