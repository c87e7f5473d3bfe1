/*
 * Builds one lazily created Retrofit client for a feedback service and offers two calls that
 * return RxJava Observables. login posts client credentials as a form with device details as
 * headers and yields an AuthResponse. submitReport takes an access token as a plain string, sends
 * it as a multipart part beside the report JSON, and adds a file part when one is given. Both
 * calls share one OkHttp client with 15-second connect and read timeouts, a header-level logging
 * interceptor and HostOverrideInterceptor. Both also share one Gson with custom Integer, Double
 * and Long adapters.
 */
package com.ixlalor.optvassistant.feedback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.ixlalor.optvassistant.base.api.scheduler.DoubleTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.IntegerTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.LongTypeAdapter;
import com.ixlalor.optvassistant.feedback.model.ReportData;
import com.ixlalor.optvassistant.feedback.response.AuthResponse;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.util.Logger;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public class FeedbackService {

    /**
     * Written once under the class lock in getInstance; volatile so threads that pass the unlocked
     * first check see a fully built instance.
     */
    private static volatile FeedbackService instance;
    private static Gson gson;
    private FeedbackApi api;

    /**
     * Application interceptors run in the order added, so the logger records each request as it
     * was before HostOverrideInterceptor handles it.
     */
    private FeedbackService() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(createLoggingInterceptor());
        clientBuilder.addInterceptor(com.ixlalor.optvassistant.network.HostOverrideInterceptor.INSTANCE);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(clientBuilder.build());
        // The FeedbackApi paths begin with a slash, so Retrofit resolves them against the host
        // root and would drop any path segment placed in this base URL.
        retrofitBuilder.baseUrl("https://feedback-api.example/");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(createGson()));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        api = retrofitBuilder.build().create(FeedbackApi.class);
    }

    /**
     * Registers each adapter for both the boxed and the primitive type, so fields declared as int
     * and as Integer alike go through it. Only the private constructor calls this, and that runs
     * inside getInstance's lock.
     */
    private static Gson createGson() {
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerTypeAdapter()).registerTypeAdapter(Integer.TYPE, new IntegerTypeAdapter()).registerTypeAdapter(Double.class, new DoubleTypeAdapter()).registerTypeAdapter(Double.TYPE, new DoubleTypeAdapter()).registerTypeAdapter(Long.class, new LongTypeAdapter()).registerTypeAdapter(Long.TYPE, new LongTypeAdapter()).create();
        }
        return gson;
    }

    /**
     * The unlocked check skips locking once the instance exists. The second check inside the lock
     * stops two threads that both saw null from each building a client.
     */
    public static FeedbackService getInstance() {
        if (instance == null) {
            synchronized (FeedbackService.class) {
                if (instance == null) {
                    instance = new FeedbackService();
                }
            }
        }
        return instance;
    }

    /**
     * Sends every OkHttp log line to the app Logger under the FeedbackRetrofitService tag.
     */
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.debug("FeedbackRetrofitService", message);
            }
        });
        // Bodies carry client secrets and access tokens, so only headers are logged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return loggingInterceptor;
    }

    /**
     * Wraps a string as a part body with the multipart/form-data media type; submitReport uses it
     * for both the JSON data part and the access token part.
     */
    public static RequestBody createTextBody(String text) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    /**
     * Credentials go into the URL-encoded form body under client_id, client_secret, grant_type and
     * scope, while the serial number, ROM version, fingerprint and sub-branch go out as request
     * headers.
     */
    public Observable<AuthResponse> login(FeedbackInfo feedbackInfo) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("client_id", feedbackInfo.getClient_id());
        hashMap.put("client_secret", feedbackInfo.getClient_secret());
        hashMap.put("grant_type", feedbackInfo.getGrant_type());
        hashMap.put("scope", feedbackInfo.getScope());
        Map<String, String> headers = new HashMap<>();
        headers.put("device-id", feedbackInfo.getSn());
        headers.put("rom-version", feedbackInfo.getRomVersion());
        headers.put("finger-print", feedbackInfo.getFingerPrint());
        headers.put("sub-branch", feedbackInfo.getSubBranch());
        // Only the header map is logged here, not the credential map.
        Log.d("FeedbackRetrofitService", "authResponse2: " + new Gson().toJson(headers));
        return api.requestToken(hashMap, headers);
    }

    public Observable<ReportResponse> submitReport(ReportData reportData, String accessToken, String userAgent, File file) {
        Map hashMap = new HashMap();
        String json = new Gson().toJson(reportData);
        MultipartBody.Part filePart = null;
        if (file != null && file.exists()) {
            filePart = MultipartBody.Part.createFormData(FeedbackApi.PARAM_REPORT_FILE, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        hashMap.put(FeedbackApi.PARAM_REPORT_DATA, createTextBody(json));
        hashMap.put(FeedbackApi.PARAM_REPORT_HEADER_TOKEN, createTextBody(accessToken));
        Log.d("FeedbackRetrofitService", "report: paramsMap: " + new Gson().toJson(hashMap) + "        userAgent: " + userAgent);
        return api.reportIssue(hashMap, filePart, userAgent);
    }

    /**
     * Retrofit turns this interface into the api proxy; its constants serve as the multipart part
     * names, the User-Agent header name and the two endpoint paths.
     */
    interface FeedbackApi {

        String PARAM_REPORT_FILE = "upload_file";

        String PARAM_HEADER_USER_AGENT = "User-Agent";

        String PARAM_REPORT_DATA = "data";
        String PARAM_REPORT_HEADER_TOKEN = "access_token";

        String REQUEST_TOKEN = "/oauth/token";

        String REPORT_ISSUE = "/report/reportIssue";

        /**
         * Each params entry becomes a URL-encoded form field, and each map entry is added as a
         * request header for this call only.
         */
        @retrofit2.http.FormUrlEncoded
        @POST(REQUEST_TOKEN)
        Observable<AuthResponse> requestToken(@FieldMap Map<String, String> params, @HeaderMap Map<String, String> map);

        /**
         * Each map entry becomes a part named by its key, partBody adds the file part when
         * non-null, and userAgentValue sets the User-Agent header.
         */
        @Multipart
        @POST(REPORT_ISSUE)
        Observable<ReportResponse> reportIssue(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part partBody, @Header(PARAM_HEADER_USER_AGENT) String userAgentValue);

    }
}
