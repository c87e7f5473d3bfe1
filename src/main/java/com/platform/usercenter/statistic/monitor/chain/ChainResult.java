/*
 * Result of one handler run: whether the handler marked the report as handled, and the HTTP
 * response, which may be null.
 */
package com.platform.usercenter.statistic.monitor.chain;

import androidx.annotation.Keep;

import okhttp3.Response;

/**
 * @Description 上报返回结果
 */
@Keep
public class ChainResult {

    private boolean handle;
    private Response response;

    public ChainResult(boolean handle, Response response) {
        this.handle = handle;
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public boolean isHandle(){
        return handle;
    }
}
