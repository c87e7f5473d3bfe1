package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Refreshes the primary token of a stored account (answered with a DiffLoginResult).
 */
@Keep
public class RefreshTokenBean {

    @Keep
    public static class Request {
        public String ssoid;
        public String refreshTicket;
        public String token;
        public String userName;
        public String code;
        public boolean skipVerifyCode;

        public Request(String ssoid, String refreshTicket, String token, String userName, String code,
                boolean skipVerifyCode) {
            this.ssoid = ssoid;
            this.refreshTicket = refreshTicket;
            this.token = token;
            this.userName = userName;
            this.code = code;
            this.skipVerifyCode = skipVerifyCode;
        }
    }

    @Keep
    public static class ErrorData {
        public String redirectUrl;
    }
}
