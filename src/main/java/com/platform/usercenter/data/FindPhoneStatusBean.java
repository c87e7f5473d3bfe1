package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Find-my-phone switch state shown in settings ("0" off, "1" on).
 */
@Keep
public class FindPhoneStatusBean {
    private String isFindPhoneOpen;
    private String findPhoneTitle;

    public String getIsFindPhoneOpen() {
        return isFindPhoneOpen;
    }

    public String getFindPhoneTitle() {
        return findPhoneTitle;
    }
}
