/*
 * Sends tracking SDK requests over OkHttp and turns the outcome into the SDK's HttpResponse.
 * sendRequest returns a 400 result at once when statistics are off, sends GETs with their query
 * parameters, hands POSTs for the stat upload path to the subclass's createCall, and posts other
 * bodies as encrypted JSON to the report endpoint. Each path ends in trackResponse, which maps a
 * null OkHttp response to 400 "request fail" and otherwise reads the body eagerly.
 */
package com.platform.usercenter.statistic.monitor;

import android.util.ArrayMap;

import com.heytap.nearx.track.DataMigrator;
import com.heytap.nearx.track.TempDbResult;
import com.heytap.nearx.track.HttpResponse;
import androidx.annotation.Keep;
import com.platform.usercenter.client2.ApiClient;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.statistic.SeerStatisticsHelper;
import com.platform.usercenter.statistic.StatisticsEndpoints;
import com.platform.usercenter.tools.datastructure.MapFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Keep
abstract class BaseNetworkMonitorAdapter implements DataMigrator {
    private static final String TAG = BaseNetworkMonitorAdapter.class.getSimpleName();

    /**
     * POSTs whose URL contains this path go to createCall instead of the report endpoint.
     */
    private static final String STATISTIC_UPLOAD_FILTER_URL = "/stat/3012";

    private static final String SERVER_URL = StatisticsEndpoints.getDebugServerUrl();

    private static final String RELEASE_SERVER_URL = StatisticsEndpoints.getReleaseServerUrl();

    private static final String REQUEST_PATH = "api/client/account/report";

    /**
     * Status given to the SDK whenever there is no OkHttp response.
     */
    public static final int HTTP_BAD_REQUEST = 400;

    /**
     * Static, so all subclass instances share one lock around reads of the shared client.
     */
    private static final Object S_LOCK = new Object();
    private final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");

    /**
     * Subclass hook for stat upload POSTs, given the raw body, the shared client and the server
     * base URL; a null return or an exception ends as a 400 result.
     */
    abstract Response createCall(String bodyEncrypt, OkHttpClient okHttpClient, String header);

    @Override
    public HttpResponse sendRequest(TempDbResult nearRequest) {
        Response response = null;
        if (!SeerStatisticsHelper.isStatisticsEnabled()) {
            Logger.info(TAG, "checkSeerStatisticsOpen false");
            return trackResponse(nearRequest, null, null);
        } else {
            Logger.info(TAG, "checkSeerStatisticsOpen true,env=" + AppEnvironment.getInstance().ENV());
        }
        Request.Builder requestBuild = new Request.Builder();
        String body = nearRequest.getBody();
        // Any non-zero environment uses the debug server; only environment 0 uses release.
        String header = AppEnvironment.getInstance().ENV() != 0 ? SERVER_URL : RELEASE_SERVER_URL;
        ApiClient mApiClient = SeerHttpClient.getInstance().getClient();
        String url = header + REQUEST_PATH;
        if ("GET".equals(nearRequest.getMethod())) {
            // GETs build a new client from the ApiClient's builder and go to the request's own
            // URL, not the report endpoint.
            OkHttpClient mClient = mApiClient.newOkHttpBuilder().build();
            requestBuild.url(processGetRequestUrl(nearRequest));
            requestBuild.get();
            requestBuild.build();
            return feedTrackResponse(nearRequest, getResponse(requestBuild, mClient));
        } else {
            OkHttpClient mClient;
            synchronized (S_LOCK) {
                mClient = mApiClient.getOkHttpClient();
            }
            if (nearRequest.getUrl().contains(STATISTIC_UPLOAD_FILTER_URL)) {
                try {
                    response = createCall(body, mClient, header);
                    // A null from createCall makes this line throw; the catch logs it and the null
                    // response becomes a 400 result.
                    Logger.verbose(TAG, "createCall===>code:" + response.code() + "\tmessage:" + response.message());
                } catch (Exception e) {
                    Logger.printException(e);
                }
                return feedTrackResponse(nearRequest, response);
            } else {
                if (body == null) {
                    return trackResponse(nearRequest, null, null);
                }
                requestBuild.post(RequestBody.create(mMediaType, body));
                requestBuild.url(url);
                return feedTrackResponse(nearRequest, getResponse(requestBuild, mClient));
            }

        }
    }

    /**
     * Each key and value is UTF-8 form-encoded and followed by &, then the last character is
     * dropped. Example: /a with {q: "x y"} becomes /a?q=x+y& and then /a?q=x+y; with no parameters
     * the appended ? itself is removed.
     */
    private String processGetRequestUrl(TempDbResult nearRequest) {
        String url = nearRequest.getUrl();
        StringBuilder stringBuilder = new StringBuilder(url);
        Map<String, String> mParams = nearRequest.getQueryParams();
        if (url.contains("?")) {
            stringBuilder.append("&");
        } else {
            stringBuilder.append("?");
        }
        for (String key : mParams.keySet()) {
            stringBuilder.append(encodeQueryPart(key));
            stringBuilder.append("=");
            stringBuilder.append(encodeQueryPart(mParams.get(key)));
            stringBuilder.append("&");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * A null part becomes the text null before encoding.
     */
    private static String encodeQueryPart(String part) {
        try {
            return URLEncoder.encode(String.valueOf(part), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(part);
        }
    }

    /**
     * 获取请求结果
     */
    private Response getResponse(Request.Builder requestBuilder, OkHttpClient okHttpClient) {
        // Runs synchronously on the caller's thread; any exception is logged and yields null.
        Response response = null;
        try {
            response = okHttpClient.newCall(requestBuilder.build()).execute();
            Logger.verbose(TAG, "getResponse---->code:" + response.code() + "\tmessage:" + response.message());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, e.getLocalizedMessage());
        }
        return response;
    }

    /**
     * A header name repeated in the response keeps only its last value.
     */
    private HttpResponse feedTrackResponse(TempDbResult sdkRequest, Response response) {
        Map<String, String> responseHeaders = MapFactory.newHashMap();
        if (response != null) {
            Headers headers = response.headers();
            for (int i = 0; i < headers.size(); i++) {
                responseHeaders.put(headers.name(i), headers.value(i));
            }
        }
        return trackResponse(sdkRequest, response, responseHeaders);
    }

    private HttpResponse trackResponse(TempDbResult sdkRequest, Response response,
                            Map<String, String> responseHeaders) {
        byte[] content = null;

        // Null or empty header maps become a fresh ArrayMap, so HttpResponse never gets null
        // headers.
        if (responseHeaders == null || responseHeaders.size() == 0) {
            responseHeaders = new ArrayMap<>();
        }
        if (response == null) {
            return new HttpResponse(
                    HTTP_BAD_REQUEST,
                    "request fail", responseHeaders,
                    () -> new byte[0],
                    () -> 0L,
                    sdkRequest.getExtras());
        }
        // The body is read in full here, so the provider returns a fixed array; the length
        // supplier runs lazily and reports 0 without a body.
        ResponseBody responseBody = response.body();
        Function0<Long> contentLength =
                () -> (responseBody != null) ? responseBody.contentLength() : 0L;
        content = getResponseContent(responseBody);
        return new HttpResponse(
                response.code(), response.message(), responseHeaders,
                new ByteArrayProvider(content), contentLength, sdkRequest.getExtras());
    }


    /**
     * Gives an empty array for a missing body or a read failure, never null.
     */
    private byte[] getResponseContent(ResponseBody responseBody) {
        byte[] content = new byte[0];
        try {
            if (responseBody != null) {
                content = responseBody.bytes();
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
        return content;
    }
}
