package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class RegisterSendValidateCodeBean {

    @Keep
    public static class Request {
        public String validationTicket;
        public String register_account;

        public Request(String validationTicket, String register_account) {
            this.validationTicket = validationTicket;
            this.register_account = register_account;
        }
    }
}
