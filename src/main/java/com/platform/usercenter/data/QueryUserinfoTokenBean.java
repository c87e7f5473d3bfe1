package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Asks the account server who owns an expired token and how that account can sign in again.
 */
@Keep
public class QueryUserinfoTokenBean {

    @Keep
    public static class Request {
        public String ssoid;
        public String refreshTicket;
        public String primaryToken;

        public Request(String ssoid, String refreshTicket, String primaryToken) {
            this.ssoid = ssoid;
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
        }
    }

    @Keep
    public static class Response {
        public String accountName;
        public String boundMobile;
        public String boundEmail;
        public String expiredCause;
        public String nextProcessToken;
        public String cannotReceiveCodeUrl;
    }
}
