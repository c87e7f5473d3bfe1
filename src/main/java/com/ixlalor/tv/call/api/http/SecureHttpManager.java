/*
 * Hands out Retrofit service proxies over HTTPS from a lazily created singleton. init stores a
 * context, keystore password, certificate asset path and device MAC, then builds the shared client
 * builder. That builder takes its socket factory and trust manager from SslHelper, checks
 * hostnames against IPs held by SslHelper, and adds a devicemac header to every request.
 * createService and createLoggingService share one static Retrofit, and createLongTimeoutService
 * uses another static one with 100-second timeouts. init must run first, because until then
 * clientBuilder is null.
 */
package com.ixlalor.tv.call.api.http;

import android.content.Context;

import com.ixlalor.tv.call.api.transport.SslHelper;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SecureHttpManager {

  private HttpLoggingInterceptor loggingInterceptor;
  private OkHttpClient.Builder clientBuilder;
  /**
   * Static, so the first createLongTimeoutService call fixes this client for the whole process;
   * later calls only change the base URL.
   */
  private static Retrofit uploadRetrofit;
  private static Retrofit retrofit;
  private Context context;
  private String keyStorePassword;
  private String certAssetPath;
  private String deviceMac;

  private SecureHttpManager() {
    Logger.debug(AppConstants.LOG_TAG, "HttpsRetrofitManager");
  }

  private static volatile SecureHttpManager instance;

  public static SecureHttpManager getInstance() {
    if (instance == null) {
      synchronized (SecureHttpManager.class) {
        if (instance == null) {
          instance = new SecureHttpManager();
        }
      }
    }
    return instance;
  }

  public <T> T createService(Class<T> serviceClass, String url) {
    // clientBuilder is null until init runs, so a call made before init fails here.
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
    OkHttpClient.Builder clientBuilder = createClientBuilder();
    // These setters run after createClientBuilder's 10-second values and replace them with 100000
    // ms, or 100 seconds, for read, connect and write.
    clientBuilder
        .readTimeout(100000, TimeUnit.MILLISECONDS)
        .connectTimeout(100000, TimeUnit.MILLISECONDS)
        .writeTimeout(100000, TimeUnit.MILLISECONDS);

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

  /**
   * 构建OkHttpClient.Builder
   */
  private OkHttpClient.Builder createClientBuilder() {
    // Built from context, the keystore password and the certificate path, so init must have set
    // them before this runs.
    SSLSocketFactory socketFactory = SslHelper
        .getInstance()
        .createSocketFactory(context, keyStorePassword, certAssetPath);

    // OkHttp's sslSocketFactory overload takes the trust manager alongside the factory and uses it
    // to validate certificates.
    X509TrustManager trustManager = SslHelper.getInstance().getTrustManager();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.sslSocketFactory(socketFactory, trustManager);
    // Accepts a hostname only when it equals SslHelper.currentDeviceIp or SslHelper.requestDeviceIp.
    // Any other host fails verification.
    builder.hostnameVerifier(new HostnameVerifier() {
      @Override
      public boolean verify(String hostname, SSLSession session) {
        Logger.debug(AppConstants.LOG_TAG, "hostname: " + hostname + ", currentDevice ip: "
            + SslHelper.currentDeviceIp + ", requestDevice ip: " + SslHelper.requestDeviceIp);
        // The IPs are static fields read at each handshake, so changing them in SslHelper affects
        // clients that are already built.
        if (hostname.equals(SslHelper.currentDeviceIp)
            || hostname.equals(SslHelper.requestDeviceIp)) {
          return true;
        }
        return false;
      }
    });

    builder.addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        // The anonymous class reads the deviceMac field on every request, so a later init changes
        // the header on existing clients too; header() replaces any devicemac value already set.
        newBuilder.header("devicemac", deviceMac);
        newBuilder.method(request.method(), request.body());

        Request newRequest = newBuilder.build();
        return chain.proceed(newRequest);
      }
    });

    // Normal calls get ten-second timeouts; createLongTimeoutService raises them afterwards.
    builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
    builder.writeTimeout(10000, TimeUnit.MILLISECONDS);
    builder.readTimeout(10000, TimeUnit.MILLISECONDS);
    builder.retryOnConnectionFailure(true);
    return builder;
  }

  public void init(Context context, String keyStorePassword, String certAssetPath, String deviceMac) {
    this.context = context;
    this.keyStorePassword = keyStorePassword;
    this.certAssetPath = certAssetPath;
    this.deviceMac = deviceMac;
    // Runs after the fields are assigned, because createClientBuilder reads them.
    clientBuilder = createClientBuilder();
  }

}
