package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Carrier (traffic) login state kept for a SIM: operator, subscriber and token time.
 */
@Keep
public class TrafficBean {
    public String imei;
    public String accessCode;
    public String accessToken;
    public String subscriberId;
    public String operatorName;
    public String operatorType;
    public String operatorPolicyUrl;
    public long tokenStartTime;
    public long expired;
}
