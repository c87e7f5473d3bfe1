/*
 * Sends a parameter object as a JSON POST body through the shared network stack and reports the
 * outcome to a ResultCallback. sendRequestByJson stores the param in mParam and builds a listener
 * that turns errors into an integer netError code and successes into getParserResult(). It wraps
 * both in an anonymous SecureRequest whose postProcessResponse hands the decoded response text to
 * the subclass's parseData, so subclasses fill in the value that getParserResult later returns.
 * Caching is switched off and the request type becomes the tag before the request is queued.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import static com.platform.usercenter.AppContextHolder.appContext;

import android.text.TextUtils;

import com.platform.usercenter.account.utils.NetUtils;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.api.ResultCallback;

import java.util.Map;

public abstract class BaseJsonRequest<T> {
    protected BaseParam mParam;

    protected abstract T getParserResult();

    protected abstract void parseData(String json);

    /**
     * Returns null for a null or empty string, otherwise the bytes in the platform default
     * charset; the raw text is logged only in debug builds.
     */
    public byte[] getParamBytes(String param) {
        if (AppEnvironment.getConfig().DEBUG()) {
            Logger.info("param = " + param);
        }
        return TextUtils.isEmpty(param) ? null : param.getBytes();
    }

    protected Map<String, String> getCustomHeader() {
        return null;
    }

    public String getCusBodyContentType() {
        return null;
    }


    public void sendRequestByJson(int requestType, BaseParam param, final ResultCallback<T> callback) {

        mParam = param;

        Response2.Listener<String> listener = new Response2.Listener<String>() {

            @Override
            public void onError(PerformError error) {
                // A null error is dropped without touching the callback, so neither onFail nor
                // onSuccess fires for it.
                if (error != null) {
                    // OTHER is reported unless the error carries its own netError.
                    int netError = NetWorkStatusError.OTHER;
                    if ((error instanceof NetWorkStatusError)) {
                        netError = ((NetWorkStatusError) error).netError;
                    }
                    if (AppEnvironment.getConfig().DEBUG()) {
                        Logger.info("callback onErrorResponse param：" + param.toJSONString());
                    }
                    Logger.info("callback onErrorResponse error = " + param.getOpID() + " , errorCode = " + netError + " , msg = " + NetUtils.getErrorMessage(appContext, netError));

                    if (callback != null) {
                        callback.onFail(netError);
                    }
                }
            }

            @Override
            public void onSuccess(String response) {

                if (AppEnvironment.getConfig().DEBUG()) {
                    Logger.info("callback success onResponse = " + param.getUrl() + "\nresponse=" + response);
                }

                if (!TextUtils.isEmpty(response)) {
                    // A "success":false body is only logged here, in debug builds; it is still
                    // delivered as a success.
                    if (AppEnvironment.getConfig().DEBUG() && response.contains("\"success\":false")) {
                        Logger.info("callback success = false param：" + param.toJSONString());
                        Logger.info("callback success = false onResponse = " + param.getUrl() + "\nresponse=" + response);
                    }
                }
                // The callback gets whatever getParserResult holds, even for an empty response,
                // because the emptiness check above only guards debug logging.
                if (callback != null) {
                    callback.onSuccess(getParserResult());
                }
            }
        };

        Request<String> jsonRequest = new SecureRequest("POST", param.getUrl(), listener) {

            @Override
            protected String getRequestBody() {
                if (AppEnvironment.getConfig().DEBUG()) {
                    Logger.debug("request url = " + param.getUrl() + " request body:" + param.toJSONString());
                }
                return param.toJSONString();
            }

            @Override
            protected Response2<String> postProcessResponse(NetworkResponse response, Response2<String> parsed) {
                if (AppEnvironment.getConfig().DEBUG()) {
                    Logger.info("onParseResponse  json = " + parsed.result);
                }
                // For a failure Response2 the result field is null, so parseData receives null;
                // the parsed object itself is passed on unchanged.
                parseData(parsed.result);
                return parsed;
            }

        };

        // The SecureRequest constructor has already turned caching off, and this call repeats it.
        // The integer requestType is stored as the tag.
        jsonRequest.setShouldCache(false);
        jsonRequest.setTag(requestType);
        RequestHelper.getInstance().performRequest(jsonRequest);

    }
}
