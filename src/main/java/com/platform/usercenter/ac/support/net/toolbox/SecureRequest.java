/*
 * Attaches client, device and account headers to requests of this type, rebuilt from current state
 * each time the request resolves its headers. buildHeaders assembles the map from the small
 * builders below, several of which join fields with '/'. resolveHeaders then stores the result in
 * the static headerCache. The account provider is looked up through ARouter at
 * "/account_core/account_base_main", both for the ssoid and for the access token. The constructor
 * switches caching off for all subclasses.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import static com.platform.usercenter.AppContextHolder.appContext;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.platform.usercenter.ac.open.OpenInfoManager;
import com.platform.usercenter.account.utils.DeviceContext;
import com.platform.usercenter.account.utils.ScreenUtil;
import com.platform.usercenter.ac.utils.system.SystemInfo;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.codec.Base64Helper;
import com.platform.usercenter.tools.env.EnvironmentChecker;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.env.DebugUtil;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.api.ApiUrls;
import com.platform.usercenter.core.util.device.regid.RegIdProvider;
import com.platform.usercenter.tools.datastructure.MapFactory;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.device.OpenIDHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SecureRequest extends SecurityRequest {
    public static Map<String, String> headerCache = MapFactory.newMap();

    public SecureRequest(String method, String url, Response2.Listener<String> listener) {
        super(method, url, listener);
        setShouldCache(false);
    }

    /**
     * Builds a new map on each call, so locale, timezone, token and login state are read fresh;
     * X-Token is added only for a non-empty ssoid.
     */
    public static Map<String, String> buildHeaders() {
        Map<String, String> headers = MapFactory.newMap();
        headers.put("Ext-System", buildSystemHeader(appContext));
        headers.put("Ext-App", buildAppHeader(appContext));
        headers.put("Ext-Mobile", buildMobileHeader(false, appContext));
        headers.put("accept-language", DeviceInfo.getLanguage());
        headers.put("X-From-HT", "true");
        headers.put("X-Client-package", appContext.getPackageName());
        headers.put("X-Client-Country", OpenInfoManager.getInstance().getOpenInfo().getCountry());
        headers.put("X-Client-Device", getEncodedToken());
        headers.put("X-Client-Locale", Locale.getDefault().toString());
        headers.put("X-Client-Timezone", Calendar.getInstance().getTimeZone().getID());
        headers.put("X-Client-Registerid", RegIdProvider.getRegId());
        headers.put("X-Client-HTOSVersion", String.valueOf(AppConfig.htosVersion));
        headers.put("X-BusinessSystem", OpenInfoManager.getInstance().getOpenInfo().getBusinessSystem());
        headers.put("Ext-Instant-Version", RegIdProvider.getInstantVersion());
        headers.put("X-Security", com.platform.usercenter.network.header.SecurityHeader.getHeader(appContext));
        headers.put("X-System", buildBase64Header(appContext));

        String ssoid = ((IAccountCoreProvider) ARouter.getInstance()
                .build("/account_core/account_base_main").navigation())
                .getSsoid(appContext);
        if (!TextUtils.isEmpty(ssoid)) {
            headers.put("X-Token", ssoid);
        }

        // If building the screen-size JSON throws, the exception is swallowed and X-Device is left
        // out.
        try {
            JSONObject deviceObject = new JSONObject();
            deviceObject.put("wd", ScreenUtil.getWd(appContext));
            deviceObject.put("ht", ScreenUtil.getHt(appContext));
            headers.put("X-Device", Base64Helper.encode(deviceObject.toString()));
        } catch (JSONException ignored) {
        }
        headers.put("X-Protocol-Version", "3.0");
        // GUID, imei and Accept are sent only when ApiUrls.isEnabled is false, and GUID and imei
        // only when non-empty; betaEnv below is always sent.
        if (!ApiUrls.isEnabled) {
            OpenIDHelper.getOpenIdHeader(appContext);
            if (!TextUtils.isEmpty(OpenIDHelper.getGUID())) {
                headers.put("X-Client-GUID", OpenIDHelper.getGUID());
            }
            if (!TextUtils.isEmpty(DeviceInfo.getImei(appContext))) {
                headers.put("imei", DeviceInfo.getImei(appContext));
            }
            headers.put(Request.HttpHeaderParser.HEADER_ACCEPT, "application/json");
        }
        headers.put("betaEnv", String.valueOf(DeviceInfo.getBetaEnv(appContext)));
        return headers;
    }

    /**
     * Replaces headerCache with the freshly built map rather than merging into it, so after each
     * call the static field holds that call's map.
     */
    @Override
    Map<String, String> resolveHeaders() {
        headerCache = buildHeaders();
        return headerCache;
    }

    /**
     * Joins secret key, app version and package name with '/', taking all three from
     * GlobalReqPackageManager.
     */
    public static String buildAppHeader(Context context) {
        String sb = GlobalReqPackageManager.getInstance().getSecreKey() +
                "/" +
                GlobalReqPackageManager.getInstance().getAppVersion() +
                "/" +
                GlobalReqPackageManager.getInstance().getPackageName();
        return sb;
    }

    /**
     * Builds five '/'-separated fields: serial number and MAC only when isLaunch is true, then the
     * encoded token, then "0" in debug or "1" otherwise, then the country. With isLaunch false, no
     * token, a release build and country X, this gives "///1/X".
     */
    public static String buildMobileHeader(boolean isLaunch, Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(isLaunch ? DeviceContext.getInstance(context).getSerNum() : "");
        sb.append("/");
        sb.append(isLaunch ? DeviceContext.getInstance(context).getMac() : "");
        sb.append("/");
        sb.append(getEncodedToken());
        sb.append("/");
        sb.append(DebugUtil.isDebug() ? "0" : "1");
        sb.append("/");
        sb.append(OpenInfoManager.getInstance().getOpenInfo().getCountry());
        return sb.toString();
    }

    /**
     * Builds seven fields, each followed by '/', so the string ends in a slash. Debug builds leave
     * network type and brand empty, giving for example "model/ver///prop/op/sig/".
     */
    public static String buildSystemHeader(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(DeviceContext.getInstance(context).getModel());
        sb.append("/");
        sb.append(DeviceContext.getInstance(context).getOsVerRelease());
        sb.append("/");
        sb.append(DebugUtil.isDebug() ? "" : com.platform.usercenter.common.net.NetworkUtil.getNetworkType(context));
        sb.append("/");
        sb.append(DebugUtil.isDebug() ? "" : SystemInfo.getDeviceBrand());
        sb.append("/");
        sb.append(SystemInfo.getSystemProperty());
        sb.append("/");
        sb.append(SystemInfo.getOperatorName(context));
        sb.append("/");
        sb.append(AppSignatureUtil.getSignature(context));
        sb.append("/");
        return sb.toString();
    }

    /**
     * Serializes the uid, usn and utype values to JSON with Gson, then Base64-encodes the UTF-8
     * bytes with NO_WRAP so the header value has no line breaks; HashMap gives no fixed key order.
     */
    public static String buildBase64Header(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(EnvironmentChecker.getUid()));
        map.put("usn", String.valueOf(EnvironmentChecker.getUsn(context)));
        map.put("utype", EnvironmentChecker.getUtype(context));
        return Base64.encodeToString(new Gson().toJson(map).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    // URL-encoded value from the account core provider, or "" when unavailable.
    private static String getEncodedToken() {
        String token = ((IAccountCoreProvider) ARouter.getInstance()
                .build("/account_core/account_base_main")
                .navigation())
                .getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            try {
                // URLEncoder uses form encoding, so a space becomes '+' and '/' becomes %2F, which
                // keeps the token from breaking the '/'-joined Ext-Mobile header.
                return URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }
}
