/*
 * Builds one lazily created Retrofit proxy for KidsService against the first ApiConfig.serverUrls
 * entry and hands it out through getApiService. Each request passes TokenInterceptor and then
 * HostOverrideInterceptor, under 15-second connect and read timeouts. Replies are parsed by a Gson
 * with custom Integer, Double and Long adapters and wrapped by RxJava2 call adapters.
 */
package com.ixlalor.optvassistant.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlalor.optvassistant.base.api.scheduler.DoubleTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.IntegerTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.LongTypeAdapter;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.net.api.KidsService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * volatile so the unlocked first check in getInstance sees a fully built client.
     */
    private static volatile RetrofitClient instance;
    private static Gson gson;
    /**
     * Copied once when the class initializes; later changes to ApiConfig.serverUrls do not reach
     * this value.
     */
    private static final String baseUrl = ApiConfig.serverUrls[0];
    /**
     * Always the application context, because getInstance converts its argument before the
     * constructor runs.
     */
    private Context context;
    private KidsService apiService;

    private static Gson createGson() {
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerTypeAdapter()).registerTypeAdapter(int.class, new IntegerTypeAdapter()).registerTypeAdapter(Double.class, new DoubleTypeAdapter()).registerTypeAdapter(double.class, new DoubleTypeAdapter()).registerTypeAdapter(Long.class, new LongTypeAdapter()).registerTypeAdapter(long.class, new LongTypeAdapter()).create();
        }
        return gson;
    }

    private RetrofitClient(Context context) {
        this.context = context;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        // TokenInterceptor is added first, so its query parameters are already on the request when
        // HostOverrideInterceptor sees it.
        clientBuilder.addInterceptor(new TokenInterceptor(this.context));
        clientBuilder.addInterceptor(HostOverrideInterceptor.INSTANCE);
        this.apiService = new Retrofit.Builder().client(clientBuilder.build()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(createGson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(KidsService.class);
    }

    /**
     * Only the first call's context is used; later calls return the existing client and ignore the
     * argument. The argument must be non-null on that first call, since getApplicationContext is
     * called on it.
     */
    public static RetrofitClient getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(applicationContext.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public KidsService getApiService() {
        return apiService;
    }
}
