package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Gets a one-time ticket for the signed-in account (used to log out other devices).
 */
@Keep
public class GetTicketBean {

    @Keep
    public static class Request {
        public String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
        }
    }

    @Keep
    public static class Response {
        public String ticketNo;
    }
}
