/*
 * Supplies the base URL, debug flag, TLS pieces and an optional Retrofit converter factory that
 * ApiClient reads; ApiClient installs the socket factory, trust manager and hostname verifier only
 * when all three are non-null.
 */
package com.platform.usercenter.client.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Converter;

/**
 * Description : 客户端配置，包括SSL设置和自定义 converter
 */
public interface ClientConfig {

    /**
     * 是否开启SSL设置
     */
    boolean isSslEnabled();

    /**
     * 是否忽略ssl设置
     */
    boolean isSslIgnored();

    String baseUrl();

    SSLSocketFactory sslSocketFactory();

    boolean isDebug();

    X509TrustManager trustManager();

    /**
     * 主机名检验，只对HTTPS的请求生效
     */
    HostnameVerifier hostnameVerifier();

    /**
     * 自定义 converter
     */
    Converter.Factory converterFactory();
}
