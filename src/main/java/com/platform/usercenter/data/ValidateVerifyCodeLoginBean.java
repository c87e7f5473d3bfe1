package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Signs an expired account in again with a code sent to it.
 */
@Keep
public class ValidateVerifyCodeLoginBean {

    @Keep
    public static class Request {
        public String processToken;
        public String code;
        public String captchaTicket;
        public String ticketNo;

        public Request(String processToken, String code, String captchaTicket, String ticketNo) {
            this.processToken = processToken;
            this.code = code;
            this.captchaTicket = captchaTicket;
            this.ticketNo = ticketNo;
        }
    }
}
