package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.TreeMap;

/**
 * Refreshes the per-app (secondary) tokens of the signed-in account with its primary token.
 */
@Keep
public class RefreshSecondaryTokenBean {

    @Keep
    public static class Request {
        public String refreshTicket;
        public String primaryToken;
        public TreeMap<String, String> packages;
        public String ssoid;

        public Request(String refreshTicket, String primaryToken, TreeMap packages, String ssoid) {
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
            this.packages = packages;
            this.ssoid = ssoid;
        }
    }

    @Keep
    public static class Response {
        public Map<String, String> secondaryTokenMap;
        public transient ErrorData errorData;

        public Response() {
        }
    }

    @Keep
    public static class ErrorData {
        public boolean closeFindMyPhone;
    }
}
