/*
 * Lazily creates a process-wide singleton that hands out Retrofit service proxies for plain HTTP.
 * The constructor makes one client builder with 10-second connect, write and read timeouts and
 * connection retry. createService and createLoggingService share one static Retrofit built from
 * that builder on first use. createLongTimeoutService keeps its own Retrofit, whose client waits
 * up to 100 seconds on reads. Each call derives a new Retrofit from the cached one with the
 * requested base URL, so converters, call adapters and client carry over.
 */
package com.ixlalor.tv.call.api.http;

import com.ixlalor.tv.util.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private HttpLoggingInterceptor loggingInterceptor;
    OkHttpClient.Builder clientBuilder;
    private Retrofit uploadRetrofit;
    private static Retrofit retrofit;

    private RetrofitManager() {
        Logger.debug(AppConstants.LOG_TAG, "RetrofitManager");
        clientBuilder = createClientBuilder();
    }

    /**
     * volatile makes the double-checked locking publish a fully built instance to other threads.
     */
    private static volatile RetrofitManager instance;

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                // This second check, under the lock, stops two threads that both saw null from
                // building two managers.
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * retrofit is static and shared with createLoggingService. The first call's client is kept
     * and later calls only change the base URL.
     */
    public <T> T createService(Class<T> serviceClass, String url) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(clientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(url)
                    .build();
        }
        return retrofit.newBuilder().baseUrl(url).build().create(serviceClass);
    }

    public <T> T createLongTimeoutService(Class<T> serviceClass, String url) {
        // A new builder is made on every call, but it only reaches a client while uploadRetrofit
        // is null; later calls keep the first client and only change the base URL.
        OkHttpClient.Builder clientBuilder = createClientBuilder();
        clientBuilder
                .readTimeout(100000, TimeUnit.MILLISECONDS);

        if (uploadRetrofit == null) {
            uploadRetrofit = new Retrofit.Builder()
                    .client(clientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(url)
                    .build();
        }
        return uploadRetrofit.newBuilder().baseUrl(url).build().create(serviceClass);
    }

    /**
     * Shares the static retrofit with createService, so whichever of the two runs first fixes the
     * client both use.
     */
    public <T> T createLoggingService(Class<T> serviceClass, String url) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(clientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(url)
                    .build();
        }
        if (loggingInterceptor != null) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return retrofit.newBuilder().baseUrl(url).build().create(serviceClass);
    }

    private OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);
        return builder;
    }
}
