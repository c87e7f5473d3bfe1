/*
 * Decides which WebView resource requests a private OkHttp client may serve, and fetches them
 * synchronously with a disk cache and fixed timeouts. A Builder gathers the cache folder, cache
 * size, timeouts and optional TLS objects. The constructor copies them and builds one client that
 * every later fetch reuses. isInterceptable is the static gate checked before loadResponse.
 * loadResponse rewrites the url through GrayUrlUtils, and fetchResponse adds headers, runs the
 * call and wraps the body, status and headers into a WebResourceResponse, or returns null on
 * failure.
 */
package com.platform.usercenter.uws.view.webclient;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.util.GrayDomainChecker;
import com.platform.usercenter.uws.util.GrayUrlUtils;
import com.platform.usercenter.uws.util.MimeTypeUtils;
import com.platform.usercenter.uws.util.UwsNoNetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description : okhttp重写  资源加载
 */
public class OkHttpResourceLoader {
    private File cacheDir;
    private long cacheSize;
    private long connectTimeout;
    private long readTimeout;
    /**
     * Built once by initClient during construction and reused for every fetch, so its cache and
     * timeout settings cannot change afterwards.
     */
    private OkHttpClient httpClient = null;
    private SSLSocketFactory sslSocketFactory = null;
    private X509TrustManager trustManager = null;
    private HostnameVerifier hostnameVerifier = null;

    public OkHttpResourceLoader(Builder builder) {
        cacheDir = builder.cacheDir;
        cacheSize = builder.maxCacheSize;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        trustManager = builder.trustManager;
        sslSocketFactory = builder.sslSocketFactory;

        initClient();
    }

    /**
     * Checks stop at the first failure, and the request and url null checks come before getMethod
     * and getUrl are dereferenced. Only GET requests to gray domains over http or https pass; for
     * example, a POST to a gray domain returns false at the method check.
     */
    public static boolean isInterceptable(WebResourceRequest request) {
        // UWS支持的拦截方式：
        // 1）灰度功能未开启
        if (!GrayUrlUtils.isGrayLinkEnabled()) {
            return false;
        }
        // 2）请求的url为null
        if (request == null || request.getUrl() == null) {
            return false;
        }
        // 3）请求方法需为GET
        if (!request.getMethod().equalsIgnoreCase("get")) {
            return false;
        }
        // 4）域名需在支持拦截的范围内
        if (!GrayDomainChecker.isGrayDomain(request.getUrl().toString())) {
            return false;
        }
        // 5）请求是scheme头不是http或https
        String scheme = request.getUrl().getScheme().trim();
        if (!(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return false;
        }
        return true;
    }

    private void initClient() {
        // The cache is bounded by cacheSize bytes, which with the Builder default is 30 * 1024 *
        // 1024 = 31457280 bytes.
        Cache cache = new Cache(cacheDir, cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置缓存
        builder.cache(cache);
        // Builder values are read as seconds, so the default of 20 gives 20 second connect and
        // read timeouts.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        // 设置了自定义SSLSocketFactory时使用
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        httpClient = builder.build();
    }

    public WebResourceResponse loadResponse(WebResourceRequest request) {
        //下面进行网络加载
        String requestUrl = GrayUrlUtils.getGrayUrl(request.getUrl().toString());
        // 加载资源

        return fetchResponse(requestUrl, request.getRequestHeaders());
    }

    // 使用okhttp同步获取内容，需要在子线程中调用

    /**
     * okhttp 发起请求
     */
    private WebResourceResponse fetchResponse(String url, Map<String, String> headers) {
        Response response = null;
        try {
            //生成Request
            Request.Builder requestBuilder = new Request.Builder().url(url);

            addHeaders(requestBuilder, headers);

            Request request = requestBuilder.build();
            // 默认 get 方法

            //执行请求
            response = httpClient.newCall(request).execute();
            // The MIME type comes from the url alone, not from the response Content-Type, and the
            // encoding is passed as an empty string.
            String mimeType = MimeTypeUtils.getMimeType(url);
            // The body stream is handed to the WebResourceResponse, so the response is not closed
            // here on success.
            WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, "", response.body().byteStream());
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String message = response.message();
                    // An empty reason phrase is replaced with OK, while the real status code is
                    // kept.
                    if (TextUtils.isEmpty(message)) {
                        message = "OK";
                    }
                    webResourceResponse.setStatusCodeAndReasonPhrase(response.code(), message);
                }
            } catch (Exception e) {
                // setStatusCodeAndReasonPhrase throws for codes the platform rejects, such as the
                // 3xx range; the response is then closed and null returned.
                response.close();
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webResourceResponse.setResponseHeaders(UwsNoNetworkUtil.toHeaderMap(response.headers().toMultimap()));
            }
            return webResourceResponse;
        } catch (IOException e) {
            // A network or IO failure is only logged and ends in null.
            Logger.logError(e.getMessage());
        }
        return null;
    }

    /**
     * X-Env is added first when gray linking is on. Every page header is then appended with
     * addHeader, which adds rather than replaces, so a same-named header can appear twice. A null
     * map leaves only X-Env, or no headers at all.
     */
    public void addHeaders(Request.Builder requestBuilder, Map<String, String> headers) {
        //添加x-env
        if (GrayUrlUtils.isGrayLinkEnabled()) {
            requestBuilder.addHeader("X-Env", GrayUrlUtils.grayLinkCache);
        }
        // 添加webpage资源加载请求中的请求头
        if (headers == null) {
            return;
        }
        Iterator<?> iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            @SuppressWarnings("rawtypes")
            Map.Entry entity = (Map.Entry) iterator.next();
            requestBuilder.addHeader((String) entity.getKey(), (String) entity.getValue());
        }
    }

    /**
     * Defaults are a 30 MB cache, 20 second timeouts and no custom TLS objects.
     */
    public static class Builder {
        private File cacheDir; // 缓存文件夹
        private long maxCacheSize = 30 * 1024 * 1024L; // 最大的缓存数
        private long connectTimeout = 20L; // 链接超时
        private long readTimeout = 20L;  // 读取超时
        private SSLSocketFactory sslSocketFactory = null;
        private X509TrustManager trustManager = null;

        /**
         * The cache folder is a fixed subfolder of the app cache directory, so loaders built from
         * any Context of the app share one location.
         */
        public Builder(Context context) {
            this.cacheDir = new File(context.getCacheDir().toString(), "UwsCacheWebViewCache");
        }

        public OkHttpResourceLoader build() {
            return new OkHttpResourceLoader(this);
        }

    }
}
