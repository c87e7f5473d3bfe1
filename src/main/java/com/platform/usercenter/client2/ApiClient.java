/*
 * Creates one OkHttpClient and one Retrofit on first use and caches them, using settings gathered
 * by the nested Builder. The client works on the Builder's own interceptor list and front-insert
 * counter. The first getOkHttpClient call applies HeyConfig and TLS from the statically shared
 * ClientConfig, inserts the header and security interceptors, registers every interceptor and
 * listener, and then builds. getRetrofit wraps that client with the config's converter, Gson and
 * RxCallAdapter.
 */
package com.platform.usercenter.client2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heytap.okhttp.extension.HeyConfig;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.core.mvvm.adapter.RxCallAdapter;
import com.platform.usercenter.client.config.ClientConfig;
import com.platform.usercenter.network.header.DefaultHeaderProvider;
import com.platform.usercenter.network.header.HeaderProvider;
import com.platform.usercenter.network.interceptor.HeaderInterceptor;
import com.platform.usercenter.network.interceptor.UCSecurityRequestInterceptor;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.EventListener;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description :  基于 Retrofit2 + okhttp 构建的的客户端工具类
 */

public final class ApiClient {

    private Retrofit retrofit;
    EventListener dispatcher;
    EventListener.Factory dispatcherBuilder;
    private OkHttpClient okHttpClient;

    private boolean sslEnabled;
    private String baseUrl;
    private LinkedList<Interceptor> interceptors;
    /**
     * Read from the static Builder.sharedConfigProvider at construction; once the referenced
     * config is collected, get() returns null and both config steps are skipped.
     */
    private WeakReference<ClientConfig> configProvider;
    private HeyConfig.Builder heyConfigBuilder;

    private AtomicInteger interceptorInsertIndex;

    private HeaderProvider headerProvider;


    /**
     * The list and counter are the Builder's own objects, not copies, so interceptors the Builder
     * appends afterwards still reach this client if they are added before its first build.
     */
    ApiClient(Builder builder) {
        this.sslEnabled = builder.sslEnabled;
        this.baseUrl = builder.baseUrl;
        this.interceptors = builder.interceptors;
        this.configProvider = Builder.sharedConfigProvider;
        this.heyConfigBuilder = builder.heyConfigBuilder;
        this.headerProvider = builder.headerProvider;
        this.interceptorInsertIndex = builder.appInterceptorCount;
        this.dispatcher = builder.dispatcher;
        this.dispatcherBuilder = builder.dispatcherBuilder;
    }

    /**
     * Registers them as application interceptors in list order, so the head of the list sees each
     * request first; nothing is added when CollectionUtils reports the list empty.
     */
    private void applyInterceptors(OkHttpClient.Builder b) {
        if (CollectionUtils.isEmpty(interceptors)) {
            return;
        }
        for (Interceptor interceptor : interceptors) {
            b.addInterceptor(interceptor);
        }
    }


    /**
     * Falls back to DefaultHeaderProvider when none was set, while the security interceptor gets
     * the field as it stands.
     */
    private HeaderInterceptor createHeaderInterceptor() {
        HeaderProvider headerProvider = this.headerProvider;
        if (headerProvider == null) {
            headerProvider = new DefaultHeaderProvider();
        }
        return new HeaderInterceptor(AppContextHolder.appContext, headerProvider);
    }


    private Gson createGson() {
        return new GsonBuilder()
                .create();
    }

    /**
     * Retrofit asks converter factories in the order they were added, so the config's custom
     * factory gets first pick and Gson, which accepts any type, handles the rest.
     */
    private Retrofit.Builder createRetrofitBuilder(Gson gson) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        if (configProvider  != null && configProvider.get() != null) {
            ClientConfig clientConfig = configProvider.get();

            if(clientConfig.converterFactory() != null){retrofitBuilder.addConverterFactory(clientConfig.converterFactory());}
        }

        return retrofitBuilder
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapter.create())
                .baseUrl(baseUrl);
    }

    private UCSecurityRequestInterceptor createSecurityInterceptor() {
        return new UCSecurityRequestInterceptor(headerProvider);
    }

    /**
     * 默认添加两个拦截器 {@link UCSecurityRequestInterceptor} 、{@link HeaderInterceptor}
     */
    private void insertDefaultInterceptors() {
        // Without front inserts, the defaults go at the head, header before security, because each
        // addFirst pushes ahead of the previous one. With a count of 2 and a list of [F1, F2, L1],
        // header goes to index 2 and the counter moves to 3 for security, giving [F1, F2, H, S,
        // L1].
        if (interceptorInsertIndex == null) {
            interceptors.addFirst(createSecurityInterceptor());
            interceptors.addFirst(createHeaderInterceptor());
        } else {
            //把HeaderInterceptor放在index的位置
            interceptors.add(interceptorInsertIndex.get(), createHeaderInterceptor());
            //把UCSecurityRequestInterceptor放在index+1的位置
            interceptors.add(interceptorInsertIndex.incrementAndGet(), createSecurityInterceptor());
        }
    }

    /**
     * OkHttp's eventListener setter stores a factory that wraps the listener, so when both are
     * set, the factory applied second is the one kept.
     */
    private void applyDispatcher(OkHttpClient.Builder builder) {
        if (dispatcher != null) {
            builder.eventListener(dispatcher);
        }

        if (dispatcherBuilder != null) {
            builder.eventListenerFactory(dispatcherBuilder);
        }
    }

    /**
     * HeyConfig is applied whenever a config is reachable, even with SSL off; custom TLS needs SSL
     * enabled, the config not ignoring SSL, and all three objects non-null, otherwise OkHttp's
     * default TLS stays.
     */
    private void applySslConfig(OkHttpClient.Builder builder) {
        if (configProvider == null || configProvider.get() == null) {
            return;
        }

        ClientConfig configProvider = this.configProvider.get();
        if (heyConfigBuilder != null) {
            heyConfigBuilder.build(AppContextHolder.appContext).applyTo(builder);
        }
        boolean isSsl = sslEnabled;
        if (!isSsl) {
            return;
        }
        if (!configProvider.isSslIgnored()) {
            SSLSocketFactory sslSocketFactory = configProvider.sslSocketFactory();
            X509TrustManager trustManager = configProvider.trustManager();
            HostnameVerifier verifier = configProvider.hostnameVerifier();
            if (sslSocketFactory != null && trustManager != null && verifier != null) {
                builder.sslSocketFactory(sslSocketFactory,
                        trustManager);
                builder.hostnameVerifier(verifier);
                builder.sslSocketFactory(sslSocketFactory,
                        trustManager);
            }
        }
    }

    /**
     * Built on the first call and reused after that; building it also forces the OkHttpClient to
     * be built.
     */
    public Retrofit getRetrofit() {
                if (retrofit == null) {
                        Gson gson = createGson();
                        retrofit = createRetrofitBuilder(gson)
                                .client(getOkHttpClient())
                                .build();
                    }

        return retrofit;
    }

    /**
     * @return 获取 Okhttp 客户端
     */
    public OkHttpClient getOkHttpClient() {
        // These steps run only on the first call, so the defaults enter the list once. They must
        // be inserted before applyInterceptors copies the list into the builder.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = newOkHttpBuilder();

            applySslConfig(builder);

            insertDefaultInterceptors();

            applyInterceptors(builder);

            applyDispatcher(builder);

            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public static final class Builder {
        boolean sslEnabled;//是否打开了SSL/HTTPS
        final String baseUrl;
        final LinkedList<Interceptor> interceptors;
        EventListener dispatcher;
        EventListener.Factory dispatcherBuilder;
        /**
         * Static and read at each ApiClient construction, so every client built after assignment
         * uses this config; it is held weakly, so the caller must keep the config alive.
         */
        public static WeakReference<ClientConfig> sharedConfigProvider;
        /**
         * Stays null until the first front insert, then counts the non-null interceptors placed at
         * the front; ApiClient uses it as the slot for its default interceptors.
         */
        AtomicInteger appInterceptorCount;

        HeyConfig.Builder heyConfigBuilder;

        HeaderProvider headerProvider;


        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
            this.interceptors = new LinkedList<>();
        }

        private void addInterceptorCount(int num) {
            appInterceptorCount.addAndGet(num);
        }

        public Builder setHeaderProvider(HeaderProvider provider) {
            if (provider == null) {
                return this;
            }
            this.headerProvider = provider;
            return this;
        }

        /**
         * @param interceptors 最前面插，从后向前插入
         */
        public Builder addFirstInterceptors(List<Interceptor> interceptors) {
            // Walking backward with addFirst keeps the given order at the front: adding [A, B] to
            // [X] gives [B, X], then [A, B, X]. A later call lands ahead of earlier ones. Nulls
            // are skipped and subtracted, so [A, null, B] counts 2.
            if (CollectionUtils.isEmpty(interceptors)) {
                return this;
            }
            int count = interceptors.size();

            for (int i = count - 1; i >= 0; i--) {
                if (null == interceptors.get(i)) {
                    count--;
                    continue;
                }
                this.interceptors.addFirst(interceptors.get(i));
            }
            if (appInterceptorCount == null) {
                appInterceptorCount = new AtomicInteger(0);
            }
            addInterceptorCount(count);
            return this;
        }

        /**
         * @param interceptors 向最前面插
         */
        public Builder addFirstInterceptor(Interceptor... interceptors) {
            addFirstInterceptors(Arrays.asList(interceptors));
            return this;
        }


        public Builder setSslEnabled(boolean sslEnabled) {
            this.sslEnabled = sslEnabled;
            return this;
        }

        /**
         * @param interceptors 在最后面插，向后追加
         */
        public Builder addLastInterceptors(List<Interceptor> interceptors) {
            // Nulls are skipped, and appended interceptors are not counted, so they stay after the
            // default interceptors.
            if (CollectionUtils.isEmpty(interceptors)) {
                return this;
            }

            int count = interceptors.size();

            for (int i = 0; i < count; i++) {
                if (null != interceptors.get(i)) {
                    this.interceptors.addLast(interceptors.get(i));
                }
            }
            return this;
        }

        /**
         * 把 Interceptor 添加到队列尾部
         *
         * @param interceptors
         */
        public Builder addLastInterceptor(Interceptor... interceptors) {
            addLastInterceptors(Arrays.asList(interceptors));
            return this;
        }


        public ApiClient build() {
            return new ApiClient(this);
        }
    }

    /**
     * Returns a fresh builder with only the timeouts set: 5 s to connect and 30 s each for read
     * and write; no SSL, interceptor or listener settings are on it.
     */
    public OkHttpClient.Builder newOkHttpBuilder() {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        b.connectTimeout(5, TimeUnit.SECONDS);
        b.readTimeout(30, TimeUnit.SECONDS);
        b.writeTimeout(30, TimeUnit.SECONDS);
        return b;
    }
}
