package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Signs an expired account in again with its password.
 */
@Keep
public class ValidateLoginPasswordBean {

    @Keep
    public static class Request {
        public String processToken;
        public String password;
        public String type;
        public String captchaTicket;
        public String ticketNo;

        public Request(String processToken, String password, String type, String captchaTicket, String ticketNo) {
            this.processToken = processToken;
            this.password = password;
            this.type = type;
            this.captchaTicket = captchaTicket;
            this.ticketNo = ticketNo;
        }
    }
}
