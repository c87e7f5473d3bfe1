/*
 * Builds a TLS socket factory that trusts only certificates from a BKS keystore in the app's
 * assets, and keeps it with the matching X509 trust manager in static fields. The first successful
 * createSocketFactory call loads the keystore with the given password and caches both. Later calls
 * return the cached factory and ignore their arguments. getTrustManager returns null until a call
 * has set it.
 */
package com.ixlalor.tv.call.api.transport;

import android.content.Context;

import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {
    public static String currentDeviceIp;
    public static String requestDeviceIp = null;
    public static boolean httpsEnabled = false;

    private static SSLSocketFactory socketFactory;
    private static volatile SslHelper instance;
    private static X509TrustManager trustManager;

    private SslHelper() {
    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                Logger.debug(AppConstants.LOG_TAG, "trustManager not null");
                return (X509TrustManager) tm;
            }
        }
        Logger.debug(AppConstants.LOG_TAG, "trustManager null");
        return null;
    }


    public static SslHelper getInstance() {
        if (instance == null) {
            synchronized (SslHelper.class) {
                if (instance == null) {
                    instance = new SslHelper();
                }
            }
        }
        return instance;
    }

    /**
     * On any keystore, I/O, algorithm or certificate failure the stack trace is printed and null
     * is returned. The factory is not cached in that case, so the next call tries again. A wrong
     * password or missing asset makes this path fail.
     */
    public SSLSocketFactory createSocketFactory(Context context, String pwd, String certPath) {
        char[] keyPass = pwd.toCharArray();
        SSLSocketFactory factory = null;

        try {
            if (socketFactory == null) {
                KeyStore keyStore = KeyStore.getInstance("BKS");
                InputStream certStream = context.getResources().getAssets().open(certPath);

                keyStore.load(certStream, keyPass);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
                SSLContext ctx = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered, and the null
                // SecureRandom lets the platform choose its default source.
                ctx.init(null, trustManagerFactory.getTrustManagers(), null);
                socketFactory = ctx.getSocketFactory();
            }
            factory = socketFactory;
            Logger.debug(AppConstants.LOG_TAG, "init sslsocket");
        } catch (KeyStoreException | IOException | KeyManagementException | NoSuchAlgorithmException | CertificateException e) {
            e.printStackTrace();
        }
        return factory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

}
