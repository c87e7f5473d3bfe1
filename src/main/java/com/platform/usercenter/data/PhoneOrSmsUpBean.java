package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Uploads a phone number or an SMS sent for verification.
 */
@Keep
public class PhoneOrSmsUpBean {

    @Keep
    public static class Request {
        public String ssoid;
        public String deviceId;
        public String phone;
        public String smsContent;
        public String extra;

        public Request(String ssoid, String deviceId, String phone, String smsContent, String extra) {
            this.ssoid = ssoid;
            this.deviceId = deviceId;
            this.phone = phone;
            this.smsContent = smsContent;
            this.extra = extra;
        }
    }

    @Keep
    public static class Response {
        public String result;
        public String mSrcSubscriber;
    }
}
