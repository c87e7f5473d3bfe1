/*
 * Exposes native methods to JavaScript running in a UwsCheckWebView. Most methods first require
 * that the view exists and isCurShowUrlGray is true. getToken, getLoginInfo, getImei and
 * callCommonMethod also require WebViewUrlChecker to allow the current URL. The constructor
 * registers bridge classes with NativeMethodInjectHelper, so callCommonMethod can dispatch through
 * JsCallJava. Login requests are not handled here; they are posted to the supplied handler as
 * MSG_WHAT_REQ_LOGIN for its owner to process.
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
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.executor.BackgroundExecutor;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import androidx.annotation.Keep;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.js.RechargeNativeMethod;
import com.platform.usercenter.support.webview.StatisticsInfo;
import com.platform.usercenter.support.webview.WebLaunchHelper;
import com.platform.usercenter.support.webview.WebViewUrlChecker;
import com.platform.usercenter.tools.datastructure.MapFactory;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.uws.view.UwsCheckWebView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页可调用的方法
 */
@Keep
public class JSNewInterface {
    /**
     * Message code the handler receives when a page asks for login; both doStartLogin and reqLogin
     * send it.
     */
    public static final int MSG_WHAT_REQ_LOGIN = 3;
    private static final String NATIVE_TYPE_TOOL = "tool";
    private static final String NATIVE_TOOL_GET_VERSION_AND_PLATFORM = "tool_get_version_and_platform";
    private static final String NATIVE_KEY_API = "api";
    private static final String NATIVE_KEY_TYPE = "type";

    public static final int MSG_WHAT_JUMP_NEXT_PAGE = 1;
    public static final String MSG_KEY_NEXT_PAGE_URL = "msg_key_next_page_url";

    private Activity mWebActivity;
    private UwsCheckWebView mWebView;
    private Handler mHandler;
    /**
     * Cached by getImei after the first lookup; an empty result is looked up again on the next
     * call.
     */
    private String mImei;
    private boolean mIsFromPush;

    /**
     * Injection runs inside the constructor, so bridge classes are registered before the page can
     * reach callCommonMethod.
     */
    public JSNewInterface(Activity context, UwsCheckWebView webView, Handler handler,
        boolean isFromPush) {
        mWebActivity = context;
        this.mWebView = webView;
        this.mHandler = handler;
        mIsFromPush = isFromPush;
        injectJsMethod();
    }

    /**
     * Only one pair is recognised: api "tool" with type "tool_get_version_and_platform". Any other
     * pair, including a missing key (null), yields null.
     */
    private String getNativeMethod(String api, String type) {
        if (TextUtils.equals(api, NATIVE_TYPE_TOOL) && TextUtils
            .equals(type, NATIVE_TOOL_GET_VERSION_AND_PLATFORM)) {
            return getVersionAndPlatform();
        }
        return null;
    }

    /**
     * Returns a string such as {"versioncode":<code>,"platform":"usercenter"}, or null if building
     * the JSON fails.
     */
    private String getVersionAndPlatform() {
        try {
            JSONObject object = new JSONObject();
            object.put("versioncode", AppSignatureUtil.getVersionCode(AppContextHolder.appContext));
            object.put("platform", "usercenter");
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 注入网页可调用的本地方法类，找不到的类跳过
     */
    private void injectJsMethod() {
        // JSCommondMethod is registered directly. The array lists classes looked up by name, so a
        // class that is absent is skipped instead of stopping registration.
        NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
        String[] jsProviderFullClassName = new String[]{
            "com.platform.usercenter.loanmarket.LoanMarketNativeMethod",
            "com.platform.usercenter.loanmarket.RechargeNativeMethod",
            Data2JSMethod.class.getName()
        };
        Class clazz;
        for (int i = 0; i < jsProviderFullClassName.length; i++) {
            try {
                clazz = Class.forName(jsProviderFullClassName[i]);
                NativeMethodInjectHelper.getInstance().clazz(clazz);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                Logger.log("JSInterface", e.getMessage());
                // loanmarket 下找不到 RechargeNativeMethod 时改用本地的同名类
                if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                    .contains("com.platform.usercenter.loanmarket.RechargeNativeMethod")) {
                    NativeMethodInjectHelper.getInstance().clazz(RechargeNativeMethod.class);
                }
            }
        }
        // Called after all the clazz registrations above, so every class that was found is
        // included.
        NativeMethodInjectHelper.getInstance().inject();
    }


    @JavascriptInterface
    public String callNativeApi(String params) {
        // Returns null for a page that fails the gray check, and also when params is not valid
        // JSON.
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        String result;
        try {
            JSONObject paramsJson = new JSONObject(params);
            // A key absent from the JSON becomes null, which getNativeMethod treats as no match.
            String api = paramsJson.has(NATIVE_KEY_API) ? paramsJson.getString(NATIVE_KEY_API) : null;
            String type = paramsJson.has(NATIVE_KEY_TYPE) ? paramsJson.getString(NATIVE_KEY_TYPE) : null;
            result = getNativeMethod(api, type);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @JavascriptInterface
    public void closePage() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        if (mWebActivity != null) {
            if (!mWebActivity.isFinishing()) {
                mWebActivity.finish();
            }
        }
    }

    @JavascriptInterface
    public void openActivity(final String url) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("oaps://theme")) {
            try {
                Intent intent = null;
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.setComponent(null);
                intent.setSelector(null);
                if (intent.resolveActivity(AppContextHolder.appContext.getPackageManager()) != null) {
                    // Starting an activity from a non-Activity context requires NEW_TASK.
                    if (!(AppContextHolder.appContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    AppContextHolder.appContext.startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
            if (jsProvider != null) {
                jsProvider.openActivity(url);
            }
        }
    }

    @JavascriptInterface
    public void doStartLogin(String params) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        // Removing any pending message before posting with a 100 ms delay merges repeated calls
        // inside that window into one login request.
        mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
        Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
        mHandler.sendMessageDelayed(msg, 100);
    }

    /**
     * get phone info.
     */

    @JavascriptInterface
    public String getDeviceInfo(String key) {
        // Answers five keys; any other key, or null, returns null.
        if (TextUtils.equals("deviceRegion", key)) {
            return DeviceInfo.getDeviceRegion();
        } else if (TextUtils.equals("buzRegion", key)) {
            return StatisticsInfo.getInstance().getChannel();
        } else if (TextUtils.equals("locale", key)) {
            return Locale.getDefault().toString();
        } else if (TextUtils.equals("timeZone", key)) {
            return Calendar.getInstance().getTimeZone().getID();
        } else if (TextUtils.equals("language", key)) {
            return DeviceInfo.getLanguage();
        }
        return null;
    }

    @JavascriptInterface
    public String isInstalled(String packageName) {
        Logger.info("is installed -> " + packageName);
        // Answers with the strings "TRUE" or "FALSE" rather than a boolean.
        if (!AppSignatureUtil.isAppInstalled(AppContextHolder.appContext, packageName)) {
            return "FALSE";
        }
        return "TRUE";
    }

    @JavascriptInterface
    public String getClientLanguage() {
        // Web页面使用语言
        return DeviceInfo.getLanguagePrefix() + "/" + DeviceInfo.getLanguage();
    }

    @JavascriptInterface
    public String getClientCountry() {
        //地区HK、CN
        return Locale.getDefault().getCountry();
    }

    @JavascriptInterface
    public String getNetworkType() {
        return WebUtils.getNetworkType(mWebActivity);
    }

    @JavascriptInterface
    public String isLogin() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        // Logged in means a non-empty secondary token. Only "true" or "false" reaches the page,
        // unlike getToken, which returns the token itself.
        String token = UcAccountApiProvider.getSecondaryToken(mWebActivity);
        if (!TextUtils.isEmpty(token)) {
            return "true";
        }
        return "false";
    }

    @JavascriptInterface
    public String getToken() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        // The token is returned only when the current URL passes the allow check as well as the
        // gray check.
        if (!WebViewUrlChecker.getInstance().isUrlAllowed(mWebView.getUrl())) {
            return null;
        }
        return UcAccountApiProvider.getSecondaryToken(AppContextHolder.appContext);
    }

    @JavascriptInterface
    public String getLoginInfo() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        if (!WebViewUrlChecker.getInstance().isUrlAllowed(mWebView.getUrl())) {
            return null;
        }
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        // An account without an auth token is treated like no account, and null is passed on to
        // build the parameter.
        if (accountEntity != null && !TextUtils.isEmpty(accountEntity.authToken)) {
            return WebTextUtils.getWebNeedLoginParam(accountEntity.authToken);
        }
        return WebTextUtils.getWebNeedLoginParam(null);
    }

    @JavascriptInterface
    public String getInstantPlatformVersion() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        if (jsProvider == null) {
            // Returns an empty string when the Vip provider route yields nothing, which the page
            // can tell apart from the null returned when the gray check fails.
            return "";
        } else {
            return jsProvider.getInstantPlatformVersion();
        }
    }

    @JavascriptInterface
    public void reqLogin() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        mHandler.removeMessages(MSG_WHAT_REQ_LOGIN);
        Message msg = mHandler.obtainMessage(MSG_WHAT_REQ_LOGIN);
        mHandler.sendMessageDelayed(msg, 100);
    }

    @JavascriptInterface
    public boolean hasConnectNet() {
        return NetworkUtil.isNetworkConnected(mWebActivity);
    }

    @JavascriptInterface
    public String isCreditMarketLocatePermissionGranted() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        // Checks coarse location permission only, and answers with the strings "TRUE" or "FALSE".
        boolean hasPermission = ContextCompat
            .checkSelfPermission(mWebView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
        Logger.trace("isCreditMarketLocatePermissionGranted = " + hasPermission);
        return hasPermission ? "TRUE" : "FALSE";

    }

    @JavascriptInterface
    public void clipboardText(String text) {
        // Only hands the text to WebTextUtils.checkPswIsLegal; the gray check is not applied here.
        WebTextUtils.checkPswIsLegal(text);
    }

    @JavascriptInterface
    public void setClientTitle(String title) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        Logger.log("", "title = " + title);
        // JavaScript interface calls arrive off the main thread, so the title change is posted to
        // the UI thread. setWebTitle repeats the gray check there, and Html.fromHtml renders any
        // markup in the title.
        mWebActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.info("setClientTitle = " + title);
                setWebTitle(title);
            }
        }); // 该方法只能用于主线程更新
    }

    private void setWebTitle(String webTitle) {
        if (mWebView == null || !mWebView.isCurShowUrlGray()) {
            return;
        }
        Logger.info("setWebTitle = " + webTitle);
        mWebActivity.setTitle(Html.fromHtml(webTitle));
    }

    @JavascriptInterface
    public void callCommonMethod(String params) {
        Logger.debug("callCommonMethod: enter " + mWebView.isCurShowUrlGray());
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        Logger.debug("callCommonMethod: " + params);
        // getUrl runs on the view's thread through post, as WebView calls require. After the URL
        // check passes, the bridge call moves to a background executor, and mHandler is passed
        // along to it.
        mWebView.post(() -> {
            if (!WebViewUrlChecker.getInstance().isUrlAllowed(mWebView.getUrl())) {
                return;
            }
            BackgroundExecutor.getInstance().execute(() -> {
                JsCallJava.newInstance().call(mWebView, mHandler, params);
            });
        });
    }

    @JavascriptInterface
    public void makeToast(final String url) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        ToastUtils.show(mWebActivity, url);
    }

    @JavascriptInterface
    public void jump2NetSettings() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        WebLaunchHelper.openSettings(mWebActivity);
    }

    @JavascriptInterface
    public void jump2Kefu(String url) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        WebLaunchHelper.openUrlInWebView(mWebActivity, url);
    }

    @JavascriptInterface
    public int getSourceType() {
        //从push进入返回0，否则返回1
        if (mIsFromPush) {
            return 0;
        }
        return 1;
    }

    @JavascriptInterface
    public void openWebView(String title, String url, String gravity) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        Intent intent = new Intent();
        // Uses an implicit intent with the FROM_PUSH action, carrying the URL and title. If no
        // activity handles that action, startActivity throws.
        intent.setAction("com.usercenter.action.activity.FROM_PUSH");
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_page_title", title);
        mWebActivity.startActivity(intent);
    }

    @JavascriptInterface
    public String getImei() {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return null;
        }
        if (!WebViewUrlChecker.getInstance().isUrlAllowed(mWebView.getUrl())) {
            return null;
        }
        // Looked up once and then reused on later calls.
        if (TextUtils.isEmpty(mImei)) {
            mImei = DeviceInfo.getImei(AppContextHolder.appContext);
        }
        return mImei;
    }

    @JavascriptInterface
    public void statisticsWebEvent(String eventId, String strSingleId, String strSourceId, String content) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        // Events without an id are dropped. Empty optional fields are left out of the map rather
        // than sent empty, and reqpkg is always added.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        HashMap<String, String> defaultParamsMap = MapFactory.newHashMap();
        if (!TextUtils.isEmpty(strSingleId)) {
            defaultParamsMap.put("singleId", strSingleId);
        }
        if (!TextUtils.isEmpty(strSourceId)) {
            defaultParamsMap.put("sourceId", strSourceId);
        }
        if (!TextUtils.isEmpty(content)) {
            defaultParamsMap.put("extra", content);
        }
        defaultParamsMap.put("reqpkg", AppInfoUtil.getPackageName());
        NearMeStatistics.onKVEvent(mWebView.getContext(), eventId, defaultParamsMap);
    }

    @JavascriptInterface
    public void statisticsClickEvent(String strSingleId, String strSourceId) {
        if (null == mWebView || !mWebView.isCurShowUrlGray()) {
            return;
        }
        HashMap<String, String> defaultParamsMap = MapFactory.newHashMap();
        if (!TextUtils.isEmpty(strSingleId)) {
            defaultParamsMap.put("singleId", strSingleId);
        }
        if (!TextUtils.isEmpty(strSourceId)) {
            defaultParamsMap.put("sourceId", strSourceId);
        }
        defaultParamsMap.put("reqpkg", AppInfoUtil.getPackageName());
        // Click events are reported under the fixed event id "80002", with the same map as
        // statisticsWebEvent minus the "extra" field.
        NearMeStatistics.onKVEvent(mWebView.getContext(), "80002", defaultParamsMap);
    }
}
