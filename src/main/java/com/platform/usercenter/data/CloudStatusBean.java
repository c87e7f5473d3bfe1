package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Cloud service switch state shown in settings ("0" off, "1" on).
 */
@Keep
public class CloudStatusBean {
    private String isCloudOpen;
    private String cloudTitle;

    public String getIsCloudOpen() {
        return isCloudOpen;
    }

    public String getCloudTitle() {
        return cloudTitle;
    }
}
