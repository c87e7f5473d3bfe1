/*
 * Shows a captcha page built from caller-supplied HTML inside a WebView and reports the outcome.
 * getCaptchaView builds the view and initWebView configures it. The page reports its result
 * through a JavaScript prompt, which is parsed into UCCaptchaVerifyResult and routed to a
 * UCCaptchaVerifyLisenter. startCaptchaActivity and startCaptchaDialogActivity instead launch an
 * activity, passing it the HTML and a Messenger for the caller's Handler. sendSuccessCallback and
 * sendFailCallback post results to such a Handler as message 111 carrying a UCCaptchaVerifyResult.
 * One lazily created instance is shared until onDestory clears it, and its single WebViewClient is
 * set on every WebView it initializes.
 */
package com.platform.usercenter.sdk.captcha;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class UCVerifyCaptcha {
    private static final String TAG = "UCVerifyCaptcha";
    /**
     * 验证码回调
     */
    public static final int MSG_WHAT_UC_CAPTCHA_CALLBACK = 111;
    /**
     * The shared instance; it is null until the first getVerifyCaptcha call and again after
     * onDestory.
     */
    private static UCVerifyCaptcha sUCVerifyCaptcha;

    private UCVerifyCaptcha() {
    }

    /**
     * Creates the instance on first use and returns that same one on later calls until onDestory
     * resets it; every call logs the SDK version.
     */
    public static UCVerifyCaptcha getVerifyCaptcha() {
        Log.i(TAG, "captcha sdk version = 1.0_20210818");
        if (sUCVerifyCaptcha == null) {
            sUCVerifyCaptcha = new UCVerifyCaptcha();
        }
        return sUCVerifyCaptcha;
    }
    
    /**
     * 软件验证码相关接口
     */
    public interface UCCaptchaVerifyLisenter {

        /**
         * Receives the whole prompt message string the page sent, not only its result field.
         */
        void onVerifySuccess(String verifyParams);

        /**
         * Called when the prompt message is empty, is not valid JSON, or does not report success.
         */
        void onVerifyFail();
    }

    /**
     * 返回验证码webview
     */
    public View getCaptchaView(Activity activity, String html, int height,
                               UCCaptchaVerifyLisenter lisenter) {
        // Without an activity no WebView can be built, so null is returned and the listener is
        // never called.
        if (activity == null) {
            Log.e(TAG, "activity context is null");
            return null;
        }
        // This subclass swallows any exception thrown while setting the overscroll mode, so that
        // call cannot abort creating or configuring the view.
        WebView webview = new WebView(activity) {
            @Override
            public void setOverScrollMode(int mode) {
                try {
                    super.setOverScrollMode(mode);
                } catch (Exception ignored) {
                    // ignore
                }
            }
        };
        // The height goes straight into the layout params, so it is either a pixel size or a
        // LayoutParams constant such as WRAP_CONTENT.
        webview.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height));
        // 初始化页面
        initWebView(webview, html, lisenter);
        return webview;
    }

    /**
     * 初始化页面
     */
    public void initWebView(WebView webview, String html,
                            UCCaptchaVerifyLisenter lisenter) {
        // With empty or null HTML the method returns before any settings, clients or content are
        // applied, which leaves the WebView blank and the listener uncalled.
        if (TextUtils.isEmpty(html)) {
            Log.e(TAG, "html content is null");
            return;
        }
        webview.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webview.setFadingEdgeLength(0);
        // Content-provider and file URLs are blocked; the page comes only from the HTML string
        // passed in.
        webview.getSettings().setAllowContentAccess(false);
        webview.getSettings().setAllowFileAccess(false);
        // 屏蔽长按
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // The client is an instance field, so every WebView set up by this instance shares it.
        webview.setWebViewClient(mWebClient);
        webview.setWebChromeClient(new WebChromeClient() {
            // The page delivers its verdict through window.prompt. A message that fromJSON parses
            // with success set hands the full string to onVerifySuccess. Anything else leads to
            // onVerifyFail: for example, the text abc is not JSON, so fromJSON returns null.
            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                if (UCCaptchaConstants.isDebug) {
                    Log.e(TAG, "onJsPrompt message : " + message);
                }
                if (!TextUtils.isEmpty(message)) {
                    UCCaptchaVerifyResult verifyResult = UCCaptchaVerifyResult.fromJSON(message);
                    if (verifyResult != null && verifyResult.success) {
                        // success
                        if (lisenter != null) {
                            lisenter.onVerifySuccess(message);
                        }
                    } else {
                        // fail
                        if (lisenter != null) {
                            lisenter.onVerifyFail();
                        }
                    }
                } else {
                    if (lisenter != null) {
                        lisenter.onVerifyFail();
                    }
                }
                // Cancelling the prompt and returning true marks it as handled, so the WebView
                // shows no prompt dialog and the page's prompt call returns null.
                result.cancel();
                return true; // I handled it
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // remove the JavaBridge
        try {
            // removeJavascriptInterface is looked up by reflection and called to drop the
            // searchBoxJavaBridge_ name; if the lookup or the call throws, the error is only
            // printed and setup continues.
            Method method = webview.getClass().getMethod(
                    "removeJavascriptInterface", String.class);
            if (method != null) {
                method.invoke(webview, "searchBoxJavaBridge_");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fixed 100% text zoom keeps the page layout independent of the system font size.
        webSettings.setTextZoom(100);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE makes each resource load go to the network rather than using a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be enabled, or the page could never call prompt and no result would be
        // reported.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // From Android 10 onward the page may be darkened automatically when the app uses a dark
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webSettings.setForceDark(WebSettings.FORCE_DARK_AUTO);
        }
        // The content is loaded only after all settings and clients are in place, so the page's
        // first prompt is already handled.
        webview.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        // 设置背景颜色 透明
        webview.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 开启或关闭调试模式
     *
     * @param isDebug 设置是否开启Debug模式
     */
    public void isDebug(boolean isDebug) {
        // This sets a static flag in UCCaptchaConstants, so it affects every instance; while it is
        // on, each prompt message is logged.
        UCCaptchaConstants.isDebug = isDebug;
    }

    /**
     * 释放对象
     */
    public void onDestory() {
        // Only the static reference is dropped; existing WebViews and their listeners stay as they
        // are, and the next getVerifyCaptcha call builds a new instance.
        sUCVerifyCaptcha = null;
    }

    /**
     * Posts message 111 to the handler with a result whose success is false and whose failReson is
     * the given text; the handler must not be null.
     */
    public void sendFailCallback(Handler handler, String failReason) {
        Message message = Message.obtain();
        message.what = MSG_WHAT_UC_CAPTCHA_CALLBACK;
        UCCaptchaVerifyResult verifyResult = new UCCaptchaVerifyResult();
        verifyResult.failReson = failReason;
        verifyResult.success = false;
        message.obj = verifyResult;
        handler.sendMessage(message);
    }

    /**
     * Posts message 111 with success set to true and the given result string; failReson stays
     * null.
     */
    public void sendSuccessCallback(Handler handler, String result) {
        Message message = Message.obtain();
        message.what = MSG_WHAT_UC_CAPTCHA_CALLBACK;
        UCCaptchaVerifyResult verifyResult = new UCCaptchaVerifyResult();
        verifyResult.success = true;
        verifyResult.result = result;
        message.obj = verifyResult;
        handler.sendMessage(message);
    }

    /**
     * Does nothing when the handler or the context is null. The Messenger wrapping the handler
     * goes into the intent so the activity can send its result back to that handler, together with
     * the HTML and the home-key flag.
     */
    public void startCaptchaActivity(Context context, Handler handler, String html, boolean homeKey2Finish) {
        if (handler != null && context != null) {
            Intent dialogIntent = new Intent(context, UCCaptchaVerifyActivity.class);
            dialogIntent.putExtra("EXTRA_CALLBACK_MESSENGER", new Messenger(handler));
            dialogIntent.putExtra("EXTRA_CAPTCHA_HTML", html);
            dialogIntent.putExtra("EXTRA_CAPTCHA_HOMEKEY_2_FINISH", homeKey2Finish);

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // without it startActivity throws.
            if (!(context instanceof Activity)) {
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(dialogIntent);
            } catch (ActivityNotFoundException e) {
                sendFailCallback(handler, "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR");
                e.printStackTrace();
            }
        }
    }

    /**
     * 以弹窗的方式显示
     *
     * @param dialogSize 弹窗大小
     */
    @Deprecated
    public void startCaptchaDialogActivity(Context context, Handler handler, CaptchaPageResponse.DialogSize dialogSize,
                                           String html, boolean homeKey2Finish) {
        // Keeps the older signature working by passing a dialog type of 0.
        startCaptchaDialogActivity(context, handler, dialogSize, html, homeKey2Finish, 0);
    }

    /**
     * @param dialogType 弹窗的样式
     */
    public void startCaptchaDialogActivity(Context context, Handler handler, CaptchaPageResponse.DialogSize dialogSize,
                                           String html, boolean homeKey2Finish, int dialogType) {
        // Follows the same flow as startCaptchaActivity, but opens UCCaptchaDialogActivity3 and
        // also passes the dialog size and dialog type as extras.
        if (handler != null && context != null) {
            Intent dialogIntent = new Intent(context, UCCaptchaDialogActivity3.class);
            dialogIntent.putExtra("EXTRA_CALLBACK_MESSENGER", new Messenger(handler));
            dialogIntent.putExtra("EXTRA_CAPTCHA_HTML", html);
            dialogIntent.putExtra("EXTRA_CAPTCHA_DIALOG_SIZE", dialogSize);
            dialogIntent.putExtra("EXTRA_CAPTCHA_HOMEKEY_2_FINISH", homeKey2Finish);
            dialogIntent.putExtra("dialog_type", dialogType);
            if (!(context instanceof Activity)) {
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(dialogIntent);
            } catch (ActivityNotFoundException e) {
                sendFailCallback(handler, "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR");
                e.printStackTrace();
            }
        }
    }

    /**
     * The result is carried in message.obj and can cross component boundaries as a Parcelable;
     * failReson is set only by sendFailCallback.
     */
    public static final class UCCaptchaVerifyResult implements Parcelable {
        public boolean success;
        public String failReson;
        public String result;

        public UCCaptchaVerifyResult() {
        }

        /**
         * Returns null for empty input or for text that is not a JSON object, so callers must
         * check for null. Otherwise it copies the success and result keys and leaves failReson
         * null.
         */
        public static UCCaptchaVerifyResult fromJSON(String result) {
            UCCaptchaVerifyResult verifyResult = null;
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject json = new JSONObject(result);
                    verifyResult = new UCCaptchaVerifyResult();
                    verifyResult.success = UCUtils.getjsonBoolean(json, "success");
                    verifyResult.result = UCUtils.getjsonString(json, "result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return verifyResult;
        }

        @Override
        public String toString() {
            return "UCCaptchaVerifyResult{" +
                    "success=" + success +
                    ", failReson='" + failReson + '\'' +
                    ", result='" + result + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The fields are written as the success byte, then failReson, then result; the Parcel
            // constructor must read them back in exactly this order.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            dest.writeString(this.failReson);
            dest.writeString(this.result);
        }

        protected UCCaptchaVerifyResult(Parcel in) {
            // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
            this.success = in.readByte() != 0;
            this.failReson = in.readString();
            this.result = in.readString();
        }

        /**
         * Parcelable needs this Creator to rebuild the result from a parcel.
         */
        public static final Creator<UCCaptchaVerifyResult> CREATOR = new Creator<UCCaptchaVerifyResult>() {
            @Override
            public UCCaptchaVerifyResult createFromParcel(Parcel source) {
                return new UCCaptchaVerifyResult(source);
            }

            @Override
            public UCCaptchaVerifyResult[] newArray(int size) {
                return new UCCaptchaVerifyResult[size];
            }
        };
    }

    /**
     * Every WebView this instance initializes shares this client; each override only delegates to
     * the default WebViewClient behaviour.
     */
    private final WebViewClient mWebClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };
}
