/*
 * Returns the OkHttpStack singleton as the NetworkStack that performs requests.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import com.platform.usercenter.net.okhttp.OkHttpStack;

public class RequestHelper {

    public static NetworkStack getInstance() {
        return OkHttpStack.getInstance();
    }
}
