package com.platform.usercenter.data;

/**
 * A SIM offered for one-key login: the slot, the subscriber ids, the number and the random code
 * sent by SMS to prove the number.
 */
public class SimCardInfoBean {
    public int mUsefulCardIndex;
    public String mSubscriber;
    public String mSrcSubscriber;
    public String mNumber;
    public String mCountryCallingCode;
    public String mRandCode;

    public SimCardInfoBean() {
    }
}
