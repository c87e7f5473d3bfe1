package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ValidatePasswordAndLoginBean {

    @Keep
    public static class Request {
        public String concealPassword;
        public String ticket;

        public Request(String concealPassword, String ticket) {
            this.concealPassword = concealPassword;
            this.ticket = ticket;
        }
    }
}
