package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ServiceList {

    @Keep
    public static class Request {
        public String id;

        public Request(String id) {
            this.id = id;
        }
    }
}
