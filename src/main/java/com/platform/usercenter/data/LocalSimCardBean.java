package com.platform.usercenter.data;

/**
 * A SIM card read from the phone: its number and its country calling code.
 */
public class LocalSimCardBean {
    public String mPhone;
    public String mCountryCode;
    public int mSlotIndex;
}
