package com.platform.usercenter.ac.support.net.toolbox;

import android.os.Handler;
import android.os.Looper;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Runs requests and hands their results to the main thread (delivery).
 */
public abstract class NetworkStack {

    /** Timeouts (ms) and TLS settings of a stack; the default uses the platform's trust store. */
    public static class NetworkStackConfig {
        public int connectTimeoutMs = 15000;
        public int readTimeoutMs = 15000;
        public int writeTimeoutMs = 15000;
        public X509TrustManager trustManager;
        public SSLSocketFactory sslSocketFactory;
        public HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        public static NetworkStackConfig getDefault() {
            NetworkStackConfig config = new NetworkStackConfig();
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        config.trustManager = (X509TrustManager) tm;
                    }
                }
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{config.trustManager}, null);
                config.sslSocketFactory = context.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException("no default TLS setup", e);
            }
            return config;
        }
    }

    private final NetworkStackConfig config;
    protected final ResponseDelivery delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));

    protected NetworkStack(NetworkStackConfig config) {
        this.config = config;
    }

    public abstract <T> void performRequest(Request<T> request);

    public abstract boolean cancelByTag(Object tag);

    protected int getConnectTimeout() {
        return config.connectTimeoutMs;
    }

    protected int getReadTimeout() {
        return config.readTimeoutMs;
    }

    protected int getWriteTimeout() {
        return config.writeTimeoutMs;
    }

    protected SSLSocketFactory getSslSocketFactory() {
        return config.sslSocketFactory;
    }

    protected X509TrustManager getTrustManager() {
        return config.trustManager;
    }

    protected HostnameVerifier getHostnameVerifier() {
        return config.hostnameVerifier;
    }
}
