/*
 * Customises WebView chrome callbacks for a UwsWebExtFragment. It supplies a fallback video
 * poster, sends page console output to the app Logger, hosts pop-up windows and shows page titles
 * in the fragment toolbar. The fragment is held weakly, and the title callback does nothing once
 * the fragment is gone. Pop-up windows get a child WebView that never shows content: its http
 * links are gray-rewritten and loaded back into the opening WebView.
 */
package com.platform.usercenter.uws.view.webclient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.fragment.WebChromeClient;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.StringUtils;
import com.platform.usercenter.uws.R;
import com.platform.usercenter.uws.base.UwsConstants;
import com.platform.usercenter.uws.util.GrayUrlUtils;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class UwsChromeClient extends WebChromeClient {


    // 解决了UwsWebExtFragment不能释放, 而导致的内存泄露
    private WeakReference<UwsWebExtFragment> fragmentRef;

    public UwsChromeClient(UwsWebExtFragment fragment) {
        super(fragment);

        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 重写父类方法：视频停止播放时的占位图
     */
    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        // Falls back to the bundled empty icon only when the parent supplies no poster.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(AppContextHolder.appContext.getResources(),
                    R.drawable.icon_empty);
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Each console level maps to the Logger method of the same severity, with TIP logged as
        // info. Returning true marks the message as handled.
        super.onConsoleMessage(consoleMessage);
        switch (consoleMessage.messageLevel()) {
            case TIP:
            case LOG:
                Logger.info(UwsConstants.TAG, consoleMessage.message());
                break;
            case WARNING:
                Logger.warn(UwsConstants.TAG, consoleMessage.message());
                break;
            case ERROR:
                Logger.error(UwsConstants.TAG, consoleMessage.message());
                break;
            case DEBUG:
                Logger.debug(UwsConstants.TAG, consoleMessage.message());
                break;
            default:
                break;

        }
        return true;
    }

    // 某些H5对新窗口开启的处理支持
    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, final Message message) {
        // 新窗口中的http链接在当前webview中加载
        WebView childView = new WebView(webView.getContext());
        // The child view's client redirects each navigation, either into the opening WebView or
        // out to another app.
        childView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (StringUtils.isEmpty(url)) {
                    return false;
                }

                // startsWith also matches https. The url is rewritten by GrayUrlUtils.getGrayUrl
                // before it is loaded in the parent view.
                if (url.startsWith("http")) {
                    url = GrayUrlUtils.getGrayUrl(url);

                    webView.loadUrl(url);
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The intent is started only when some activity can handle it. If none can, or
                    // starting fails, false is returned and the child view handles the url itself.
                    boolean isReal = !view.getContext().getPackageManager()
                            .queryIntentActivities(intent, 0)
                            .isEmpty();
                    if (isReal && webView != null) {
                        try {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            webView.getContext().startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            Logger.logError(e.getMessage());
                        }
                    }
                }

                return false;
            }
        });

        ((WebView.WebViewTransport) message.obj).setWebView(childView);
        message.sendToTarget();

        return true;
    }

    /**
     * 重写父类方法：当WebView标题改变时,回调该方法,设置标题
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // A title is set only when the fragment and toolbar exist and the current url is neither
        // empty nor about:blank. The title must also be non-empty, not the text null, and not a
        // network url.
        if (fragmentRef == null) {
            return;
        }

        NearToolbar toolbar = null;

        if (fragmentRef.get() != null) {
            if (fragmentRef.get().mToolbar != null) {
                toolbar = fragmentRef.get().mToolbar;

                String currentUrl = view.getUrl();
                if (!TextUtils.isEmpty(currentUrl) && !currentUrl.contains("about:blank")) {
                    if (!TextUtils.isEmpty(title) && !title.equals("null") &&
                            !URLUtil.isNetworkUrl(title)) {
                        // 如果title的内容是类似 www.baidu.com/index.html的格式，也就是title包含了url的path和host，就不应该设置到界面上
                        URL uri = null;
                        try {
                            uri = new URL(currentUrl);

                            // A title holding both the host and the path of the current url, for
                            // example the host plus /index.html, is an echoed url and is skipped.
                            // If either part is missing, the title is shown.
                            if (!title.contains(uri.getHost()) || !title.contains(uri.getPath())) {
                                // A non-empty htTitle query parameter in the current url blocks
                                // the page title from being applied.
                                if (TextUtils.isEmpty(Uri.parse(currentUrl).getQueryParameter("htTitle"))) {
                                    toolbar.setTitle(Html.fromHtml(title));
                                }
                            }
                        } catch (MalformedURLException e) {
                            // When the current url cannot be parsed, the host and path test is
                            // skipped, and only the htTitle rule decides.
                            e.printStackTrace();
                            if (TextUtils.isEmpty(Uri.parse(currentUrl).getQueryParameter("htTitle"))) {
                                toolbar.setTitle(Html.fromHtml(title));
                            }
                        }
                    }
                }
            }
        }
    }

}
