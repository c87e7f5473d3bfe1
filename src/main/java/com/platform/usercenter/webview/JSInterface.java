/*
 * Exposes native helpers to page script through @JavascriptInterface methods, which the WebView
 * calls on its bridge thread. The constructor stores the activity, WebView, handler and push flag,
 * then registers native method classes with NativeMethodInjectHelper. Most methods act only while
 * the TimeoutCheckWebView is alive and otherwise return null or do nothing. callCommonMethod,
 * getImei, getLoginInfo and getToken also require the current URL to pass WebViewUrlChecker. Login
 * requests reach the app as MSG_WHAT_REQ_LOGIN messages on the handler, and title changes are
 * posted to the UI thread.
 */
package com.platform.usercenter.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.statistics.NearMeStatistics;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import androidx.annotation.Keep;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.support.webview.StatisticsInfo;
import com.platform.usercenter.support.webview.TimeoutCheckWebView;
import com.platform.usercenter.support.webview.WebLaunchHelper;
import com.platform.usercenter.support.webview.WebViewUrlChecker;
import com.platform.usercenter.tools.datastructure.MapFactory;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.utils.WebTextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JSInterface {
    /**
     * JSON keys read from the message passed to callNativeApi.
     */
    private static final String NATIVE_KEY_API = "api";
    private static final String NATIVE_KEY_TYPE = "type";
    private static final String NATIVE_TYPE_TOOL = "tool";
    /**
     * The only api/type pair that getNativeMethod answers.
     */
    private static final String NATIVE_TOOL_GET_VERSION_AND_PLATFORM = "tool_get_version_and_platform";
    // 获取新的jump url
    public static final String MSG_KEY_NEXT_PAGE_URL = "msg_key_next_page_url";
    // 跳转到下个页面
    public static final int MSG_WHAT_JUMP_NEXT_PAGE = 0x01;
    // 请求登录
    public static final int MSG_WHAT_REQ_LOGIN = 0x03;
    private Activity mWebActivity;
    private Handler mHandler;
    private TimeoutCheckWebView mWebView;
    private boolean mIsFromPush;
    /**
     * Cached after the first non-empty read; an empty result is fetched again on the next call.
     */
    private String mImei;

    public JSInterface(Activity activity, TimeoutCheckWebView webview, Handler handler, boolean isFromPush) {
        mWebActivity = activity;
        mWebView = webview;
        mHandler = handler;
        mIsFromPush = isFromPush;
        // Registration runs in the constructor, so each new instance registers the classes with
        // the singleton helper again.
        injectJsMethod();
    }

    private String getNativeMethod(String api, String type) {
        // Any other combination, including a missing key, yields null.
        if (TextUtils.equals(api, NATIVE_TYPE_TOOL)
                && TextUtils.equals(type, NATIVE_TOOL_GET_VERSION_AND_PLATFORM)) {
            return getVersionAndPlatform();
        }
        return null;
    }

    private String getVersionAndPlatform() {
        try {
            JSONObject versionObj = new JSONObject();
            // The result looks like {"versioncode":<code>,"platform":"usercenter"}; a JSON error
            // returns null.
            versionObj.put("versioncode", AppSignatureUtil.getVersionCode(AppContextHolder.appContext));
            versionObj.put("platform", "usercenter");
            return versionObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void injectJsMethod() {
        // JSCommondMethod is registered directly, while the others are loaded by name so a class
        // absent at runtime does not stop the rest.
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);

        String[] classNames = new String[]{
                "com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
                "com.platform.usercenter.loanmarket.RechargeNativeMethod",
                Data2JSMethod.class.getName()
        };
        // A missing class is logged and skipped. If the missing one is the loan market
        // RechargeNativeMethod, detected because the exception message contains its name, the
        // support.js RechargeNativeMethod is registered in its place.
        for (int i = 0, size = classNames.length; i < size; i++) {
            try {
                Class clazz = Class.forName(classNames[i]);
                NativeMethodInjectHelper.getInstance().clazz(clazz);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Logger.error("JSInterface", e.getMessage());
                if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                    NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                }
            }
        }
        // inject() runs after every clazz call, so it sees the complete set of registered classes.
        NativeMethodInjectHelper.getInstance().inject();
    }

    /**
     * set title of web view
     *
     * @param title
     */
    private void setWebTitle(String title) {
        // Html.fromHtml renders markup in the title; for example "<b>Pay</b>" shows the word in
        // bold. Must run on the UI thread, which setClientTitle arranges.
        if (mWebView != null && mWebView.isAlive()) {
            Logger.debug("setWebTitle = " + title);
            mWebActivity.setTitle(Html.fromHtml(title));
        }
    }

    /**
     * get common method e.g. getToken
     *
     * @param message
     */
    @JavascriptInterface
    public void callCommonMethod(String message) {
        Logger.log("callCommonMethod: enter " + mWebView.isAlive());
        if (mWebView != null && mWebView.isAlive()) {
            // Pages whose current URL fails the checker are ignored without any reply.
            boolean allowedUrl = WebViewUrlChecker.getInstance().isAllowedUrl(mWebView.getUrl());
            if (!allowedUrl) {
                return;
            }
            Logger.log("callCommonMethod: " + message);
            JsCallJava.newInstance().call(mWebView, mHandler, message);
        }
    }

    @JavascriptInterface
    public String callNativeApi(String message) {
        if (mWebView != null && mWebView.isAlive()) {
            try {
                // Expects a message such as {"api":"tool","type":"tool_get_version_and_platform"};
                // missing keys become null, and malformed JSON falls through to return null.
                JSONObject object = new JSONObject(message);
                String api = object.has(NATIVE_KEY_API) ? object.getString(NATIVE_KEY_API) : null;
                String type = object.has(NATIVE_KEY_TYPE) ? object.getString(NATIVE_KEY_TYPE) : null;
                return getNativeMethod(api, type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @JavascriptInterface
    public void clipboardText(String index) {
        WebTextUtils.checkPswIsLegal(index);
    }

    @JavascriptInterface
    public void closePage() {
        if (mWebView != null && mWebView.isAlive()) {
            if (mWebActivity != null && !mWebActivity.isFinishing()) {
                mWebActivity.finish();
            }
        }
    }

    /**
     * Start login
     *
     * @param index
     */
    @JavascriptInterface
    public void doStartLogin(String index) {
        if (mWebView != null && mWebView.isAlive()) {
            // Removing any pending message first means rapid repeated calls collapse into one
            // login request, delivered 100 ms after the last call. reqLogin uses the same scheme.
            mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
            Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Get the country
     *
     * @return
     */
    @JavascriptInterface
    public String getClientCountry() {
        // Returns the country code of the default locale, which is an empty string when the locale
        // has no country.
        return Locale.getDefault().getCountry();
    }

    /**
     * 获取当前使用语言，便于h5的多语言显示
     *
     * @return
     */
    @JavascriptInterface
    public String getClientLanguage() {
        // Formatted as country and language joined by a slash.
        return (DeviceInfo.getCountry() + "/" + DeviceInfo.getLanguage());
    }


    @JavascriptInterface
    public String getDeviceInfo(String key) {
        // Only these five keys are supported; any other key returns null. None of them require a
        // live WebView.
        if (TextUtils.equals("deviceRegion", key)) {
            return DeviceInfo.getDeviceRegion();
        } else if (TextUtils.equals("buzRegion", key)) {
            return StatisticsInfo.getInstance().getChannel();
        } else if (TextUtils.equals("locale", key)) {
            return Locale.getDefault().toString();
        } else if (TextUtils.equals("timeZone", key)) {
            // The time zone ID, such as "Asia/Shanghai".
            return Calendar.getInstance().getTimeZone().getID();
        } else if (TextUtils.equals("language", key)) {
            return DeviceInfo.getLanguage();
        }
        return null;
    }

    /**
     * 将usercenter的imei号返回给host
     */
    @JavascriptInterface
    public String getImei() {
        if (mWebView != null && mWebView.isAlive()) {
            boolean allowedUrl = WebViewUrlChecker.getInstance().isAllowedUrl(mWebView.getUrl());
            if (!allowedUrl) {
                return null;
            }
            // 仅在为空的时候通过native方式获取
            if (TextUtils.isEmpty(mImei)) {
                mImei = DeviceInfo.getImei(AppContextHolder.appContext);
            }
            return mImei;
        }
        return null;
    }

    @JavascriptInterface
    public String getInstantPlatformVersion() {
        if (mWebView != null && mWebView.isAlive()) {
            IVipJsProvider iVipJsProvider = (IVipJsProvider) ARouter.getInstance()
                    .build("/Vip/jsProvider")
                    .navigation();
            // Returns an empty string when no provider is routed, which differs from the null
            // returned when the WebView is not alive.
            if (iVipJsProvider == null) {
                return "";
            }
            return iVipJsProvider.getVersion();
        }
        return null;
    }

    /**
     * Get information about user center login
     */
    @JavascriptInterface
    public String getLoginInfo() {
        if (mWebView != null && mWebView.isAlive()) {
            boolean allowedUrl = WebViewUrlChecker.getInstance().isAllowedUrl(mWebView.getUrl());
            if (!allowedUrl) {
                return null;
            }
            String tokenStr = null;
            // An empty token is treated like a missing one, so both produce the not-logged-in form
            // of the login parameter.
            tokenStr = UcAccountApiProvider.getSecondaryToken(AppContextHolder.appContext);
            if (!TextUtils.isEmpty(tokenStr)) {
                return WebTextUtils.getWebNeedLoginParam(tokenStr);
            } else {
                return WebTextUtils.getWebNeedLoginParam(null);
            }
        }
        return null;
    }

    /**
     * Get the network type
     */
    @JavascriptInterface
    public String getNetworkType() {
        return WebUtils.getNetworkType(mWebActivity);
    }

    /**
     * Returns 0 when opened from a push, otherwise 1
     */
    @JavascriptInterface
    public int getSourceType() {
        return mIsFromPush ? 0 : 1;
    }

    /**
     * Returns the current token
     */
    @JavascriptInterface
    public String getToken() {
        if (mWebView != null && mWebView.isAlive()) {
            boolean allowedUrl = WebViewUrlChecker.getInstance().isAllowedUrl(mWebView.getUrl());
            if (!allowedUrl) {
                return null;
            }
            return UcAccountApiProvider.getSecondaryToken(AppContextHolder.appContext);
        }
        return null;
    }

    @JavascriptInterface
    public boolean hasConnectNet() {
        return NetworkUtil.isConnected(mWebActivity);
    }

    /**
     * Gets the current location permissions for loan products
     * <p>
     * true :TRUE
     * false:FALSE
     */
    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        if (mWebView != null && mWebView.isAlive()) {
            // Only coarse location is checked, and the result is returned as the string "TRUE" or
            // "FALSE".
            boolean isGranted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mWebView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            Logger.info("isCreditMarketLocatePermissionGranted = " + isGranted);
            return isGranted ? "TRUE" : "FALSE";
        }
        return null;
    }

    @JavascriptInterface
    public String isInstalled(String packageName) {
        Logger.debug("is installed -> " + packageName);
        // Unlike most methods here, this works without a live WebView and answers "TRUE" or
        // "FALSE" for any package name.
        if (AppSignatureUtil.isInstalled(AppContextHolder.appContext, packageName)) {
            return "TRUE";
        } else {
            return "FALSE";
        }
    }

    /**
     * Whether the login has been completed
     *
     * @return
     */
    @JavascriptInterface
    public String isLogin() {
        if (mWebView != null && mWebView.isAlive()) {
            boolean isLogin = UcAccountApiProvider.getAccountBaseProvider().isLogin();
            // Returns lowercase "true"/"false", unlike the uppercase strings of the other checks.
            return isLogin ? "true" : "false";
        }
        return null;
    }

    @JavascriptInterface
    public void jump2Kefu(String url) {
        if (mWebView != null && mWebView.isAlive()) {
            WebLaunchHelper.openUrlInWebView(mWebActivity,url);
        }
    }

    @JavascriptInterface
    public void jump2NetSettings() {
        if (mWebView != null && mWebView.isAlive()) {
            WebLaunchHelper.openSettings(mWebActivity);
        }
    }

    @JavascriptInterface
    public void makeToast(String message) {
        if (mWebView != null && mWebView.isAlive()) {
            ToastUtils.showMessage(mWebActivity, message);
        }
    }

    /**
     * 打开指定 activity
     *
     * @param url 界面对应的 url
     */
    @JavascriptInterface
    public void openActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // oaps://theme 直接通过解析打开
        if (url.startsWith("oaps://theme")) {
            try {
                // The URL is parsed as an intent: URI; the component and selector are cleared so
                // the intent resolves implicitly.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // the page may not pick an explicit component
                intent.setComponent(null);
                intent.setSelector(null);
                // Intents that resolve to no activity are dropped silently, and parse or start
                // errors are caught and printed.
                if (intent.resolveActivity(AppContextHolder.appContext.getPackageManager()) != null) {
                    // When starting from a non-activity context, such as the application context,
                    // Android requires FLAG_ACTIVITY_NEW_TASK.
                    if (!(AppContextHolder.appContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContextHolder.appContext.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 其他的交给 IVipJsProvider 处理
            IVipJsProvider iVipJsProvider = (IVipJsProvider) ARouter.getInstance()
                    .build("/Vip/jsProvider")
                    .navigation();
            // Other URLs are passed to the provider when it is routed and are otherwise ignored.
            if (iVipJsProvider != null) {
                iVipJsProvider.openPage(url);
            }
        }
    }

    @JavascriptInterface
    public void openWebView(String pageTitle, String targetUrl, String method) {
        if (mWebView != null && mWebView.isAlive()) {
            Intent it = new Intent();
            // Opens an implicit action intent that carries the target URL and page title as
            // extras.
            it.setAction("com.usercenter.action.activity.FROM_PUSH");
            it.putExtra("extra_url", targetUrl);
            it.putExtra("extra_page_title", pageTitle);
            mWebActivity.startActivity(it);
        }
    }

    /**
     * Request login from the client.
     */
    @JavascriptInterface
    public void reqLogin() {
        if (mWebView != null && mWebView.isAlive()) {
            mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
            Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
            mHandler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Sets the page title, dynamically modified by the page.
     */
    @JavascriptInterface
    public void setClientTitle(final String title) {
        if (mWebView != null && mWebView.isAlive()) {
            Logger.error("", "title = " + title);
            // The bridge thread cannot touch views, so the title update is posted to the UI
            // thread.
            mWebActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // setClientTitle runs in the JavaBridge thread, so the UI is updated here
                    Logger.debug("setClientTitle = " + title);
                    setWebTitle(title);
                }
            });
        }
    }

    @JavascriptInterface
    public void statisticsClickEvent(String singleId, String sourceId) {
        if (mWebView != null && mWebView.isAlive()) {
            // Only non-empty ids are added, while reqpkg is always present; the event is sent
            // under code "80002".
            HashMap<String, String> params = MapFactory.create();
            if (!TextUtils.isEmpty(singleId)) {
                params.put("singleId", singleId);
            }
            if (!TextUtils.isEmpty(sourceId)) {
                params.put("sourceId", sourceId);
            }
            params.put("reqpkg", AppInfoUtil.getPackageName());
            NearMeStatistics.onKVEvent(mWebView.getContext(), "80002", params);
        }
    }

    @JavascriptInterface
    public void statisticsWebEvent(String eventCode, String singleId, String sourceId, String extra) {
        if (mWebView != null && mWebView.isAlive()) {
            // An empty event code drops the event before any parameters are built.
            if (TextUtils.isEmpty(eventCode)) {
                // 事件 code 不对不处理
                return;
            }
            HashMap<String, String> params = MapFactory.create();
            if (!TextUtils.isEmpty(singleId)) {
                params.put("singleId", singleId);
            }
            if (!TextUtils.isEmpty(sourceId)) {
                params.put("sourceId", sourceId);
            }
            if (!TextUtils.isEmpty(extra)) {
                params.put("extra", extra);
            }
            params.put("reqpkg", AppInfoUtil.getPackageName());
            NearMeStatistics.onKVEvent(mWebView.getContext(), eventCode, params);
        }
    }

}
