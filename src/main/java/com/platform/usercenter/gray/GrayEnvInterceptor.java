/*
 * OkHttp interceptor that tags each outgoing request with an X-Env header carrying the value given
 * to setEnv. The request is left unchanged when that value is null or empty.
 */
package com.platform.usercenter.gray;

import java.io.IOException;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GrayEnvInterceptor implements Interceptor {

    private String grayEnv;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();

        Logger.info("GrayEnvInterceptImpl", "" + grayEnv);

        if (!StringUtils.isEmpty(grayEnv)) {
            Request.Builder builder = originRequest.newBuilder();
            // addHeader appends, so an X-Env header already on the request is kept alongside this
            // one.
            builder.addHeader("X-Env", grayEnv);
            originRequest = builder.build();
        }

        return chain.proceed(originRequest);

    }

    public void setEnv(String grayEnv) {
        this.grayEnv = grayEnv;
    }


}
