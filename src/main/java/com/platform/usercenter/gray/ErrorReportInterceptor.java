/*
 * Inspects each response in the OkHttp chain and passes failures to ErrorReporter, returning the
 * response unchanged. Codes above 300 go to reportErrorResponse, which reports the code, URL and
 * response summary unless the response counts as successful. Other codes go to reportResponseBody,
 * which parses the body as JSON and reports its error object when success is false.
 */
package com.platform.usercenter.gray;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.startup.ErrorReporter;

public class ErrorReportInterceptor implements Interceptor {

    private static final Charset utf8Charset = StandardCharsets.UTF_8;

    private void reportResponseBody(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            String via = "";
            String bodyStr = "";
            try {
                via = response.request().url().toString();
                // Reading from a clone of the fully requested buffer leaves the body's bytes in
                // place for the caller to read.
                bodyStr = buffer.clone().readString(utf8Charset);
                JSONObject jsonObject = new JSONObject(bodyStr);
                boolean success = jsonObject.optBoolean("success");
                JSONObject error = jsonObject.optJSONObject("error");
                if (!success && error != null) {
                    ErrorReporter.reportNetworkError(error.toString());
                }
            } catch (Exception e) {
                // A body that is not valid JSON lands here and is reported with its raw text and
                // URL.
                ErrorReporter.reportResponseError(response.code(), via, bodyStr);
            }
        }
    }

    private void reportErrorResponse(Response response) {
        if (!response.isSuccessful()) {
            try {
                String via = response.request().url().toString();
                ErrorReporter.reportResponseError(response.code(), via, response.toString());
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        Response response = chain.proceed(originRequest);
        if (response != null) {
            // For example, a 404 goes to reportErrorResponse, while a 200 or a 300 goes to the
            // body check.
            if (response.code() > 300) {
                reportErrorResponse(response);
            } else {
                reportResponseBody(response);
            }

        }
        return response;
    }
}
