/*
 * Handles navigation and load status for a UwsWebExtFragment's WebView. Resource requests that
 * pass OkHttpResourceLoader.isInterceptable go to the UwsResourceInterceptor singleton; all others
 * go to the parent client. Link loads are routed by scheme: dial links, apk links and non-web
 * schemes are sent to other apps through intents, while web links fall through to the parent. Page
 * start, finish and error callbacks drive the fragment's UwsNetStatusErrorView, showing loading or
 * an error type. The fragment is held weakly, so these view updates are skipped once it is gone.
 */
package com.platform.usercenter.uws.view.webclient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.base.UwsConstants;
import com.platform.usercenter.uws.manager.UwsResourceInterceptor;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.widget.UwsNetStatusErrorView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class UwsWebViewClient extends UwsCheckWebView.CheckWebViewClient {

    // 解决了UwsWebExtFragment不能释放, 而导致的内存泄露
    private WeakReference<UwsWebExtFragment> fragmentRef;

    public UwsWebViewClient(UwsWebExtFragment fragment) {
        super(fragment);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * shouldInterceptRequest 是：当你的 WebView 访问网页时，
     * 每当页面要加载一个新的网页资源（比如图片、CSS、JS 等）时（即发起请求获 取资源之前），
     * 系统会先调用这个方法。
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only GET requests over http or https to gray domains, with gray linking on, are
        // intercepted.
        if (OkHttpResourceLoader.isInterceptable(request)) {
            return UwsResourceInterceptor.getInstance().shouldInterceptRequest(view.getContext(), request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * 这个方法是判断页面里只要是跳转 URL 链接的，不管是跳到 HTTP 还是 HTTPS 网站，都会进入到这个方法中进行处理
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (fragmentRef != null) {
            if (fragmentRef.get() != null) {
                // On Android 10 and later, the fragment updates dark mode for the target url
                // before the link is routed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    UwsWebExtFragment uwsWebExtFragment = fragmentRef.get();
                    if (uwsWebExtFragment != null) {
                        uwsWebExtFragment.initDarkMode(url);
                    }
                }
                Uri uri = Uri.parse(url);
                Context context = view.getContext();
                // Tests run in this order: dial, then apk, then other schemes, and the first match
                // returns.
                if (url.startsWith("tel:")) {
                    // 调起拨号
                    try {
                        // A failure to start the dialer is swallowed, yet true is still returned,
                        // so WebView never loads the tel url.
                        context.startActivity(new Intent(Intent.ACTION_DIAL, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }

                // Matches urls ending in .apk and those with a query right after it, such as a
                // path ending x.apk?v=1; a url with .apk elsewhere in it does not match.
                if (url.endsWith(".apk") || url.contains(".apk?")) { // 判断是否是apk的链接
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri)); // apk链接直接交给系统处理
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // A non-web scheme is opened externally only when an app can handle it. Otherwise,
                // or if starting fails, the url falls through to the parent.
                if (!url.startsWith("http://") && !url.startsWith("https://")) { //其他协议处理方式
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    boolean isReal =
                            !view.getContext().getPackageManager().queryIntentActivities(intent,
                                    0).isEmpty();
                    if (isReal) {
                        try {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            // 无法拉起时交给super处理
                        }
                    }
                }
                Logger.logInfo("UcWebViewClient super.shouldOverrideUrlLoading url:" + url);
                return super.shouldOverrideUrlLoading(view, url); // 交给super处理
            }
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 重写父类方法：在页面开始加载时回调
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (fragmentRef != null) {
            if (fragmentRef.get() != null) {
                UwsNetStatusErrorView errorView = fragmentRef.get().mErrorView;
                if (errorView != null) {
                    // The loading indicator appears only when the fragment requests default
                    // loading.
                    if (fragmentRef.get().mIsLoadingDefault) {
                        errorView.showLoading();
                    }
                }
                // 记录当前展示的url
                if (view instanceof UwsCheckWebView) {
                    ((UwsCheckWebView) view).setCurShowUrl(view.getUrl());
                }
            }
        }
    }

    /**
     * 重写父类方法：在页面加载完成后回调
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (fragmentRef != null) {
            if (fragmentRef.get() != null) {
                UwsNetStatusErrorView errorView = fragmentRef.get().mErrorView;
                // Hides the indicator started in onPageStarted if it is still showing.
                if (errorView.isLoading()) {
                    errorView.hideLoading();
                }
            }
        }
    }


    /**
     * 重写父类方法：加载失败时显示错误页面
     *
     * @param failingUrl  失败请求的Url
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        Logger.error(UwsConstants.TAG, "onReceivedError failingUrl=" + failingUrl + ",description=" + description + ",errorCode=" + errorCode);
        // Timeouts and failed host lookups also stop the current load; the error view below is
        // updated for every code while the fragment exists.
        if ((errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) && view != null) {
            view.stopLoading();
        }

        if (fragmentRef != null) {
            if (fragmentRef.get() != null) {
                UwsNetStatusErrorView errorView = fragmentRef.get().mErrorView;

                // A timeout passes error type 2, and every other code passes 3.
                if (errorCode == ERROR_TIMEOUT) {
                    errorView.showError(false, 2);
                } else {
                    errorView.showError(false, 3);
                }
            }
        }
    }

    /**
     * 重写此方法处理SSL报错
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);

        Logger.logInfo("onReceivedSslError error = " + error.toString());

        // Any SSL error uses type 3 unless the primary error is SSL_DATE_INVALID, which uses 4; an
        // expired or untrusted certificate therefore keeps 3.
        int errorType = 3; // 默认错误类型
        if (SslError.SSL_DATE_INVALID == error.getPrimaryError()) {
            errorType = 4;

            // 证书日期无效时打印证书有效期
            SslCertificate certificate = error.getCertificate();
            if (certificate != null) {
                // The current time is logged beside the certificate's validity bounds so the dates
                // can be compared in the log.
                Logger.logInfo("onReceivedSslError now = " + new Date().toString());

                Date validNotBeforeDate = certificate.getValidNotBeforeDate();
                if (validNotBeforeDate != null) {
                    Logger.logInfo("onReceivedSslError getValidNotBeforeDate = " + validNotBeforeDate.toString());
                }

                Date validNotAfterDate = certificate.getValidNotAfterDate();
                if (validNotAfterDate != null) {
                    Logger.logInfo("onReceivedSslError getValidNotAfterDate = " + validNotAfterDate.toString());
                }
            }
        }

        // Loading stops for every SSL error, after the parent callback has run.
        if (view != null) {
            view.stopLoading();
        }

        if (fragmentRef != null) {
            if (fragmentRef.get() != null) {
                UwsNetStatusErrorView errorView = fragmentRef.get().mErrorView;
                if (errorView != null) {
                    errorView.showError(false, errorType);
                }
            }
        }
    }

    /**
     * The url-string overload passes straight to the parent, so only the WebResourceRequest
     * overload goes through the interceptor.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * 网页跳转，如 http://www.baidu.com
     * 或者打电话、发短信或跳转支付宝、打开 app 等
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

}
