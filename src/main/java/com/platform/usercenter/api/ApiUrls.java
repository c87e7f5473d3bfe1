/*
 * Builds the account service's request URLs from hosts that depend on an environment code. The
 * code is read once at class load into envType, and ActionMatcher supplies each host. The base and
 * sign hosts are resolved once during static initialization, and reserveUrls is built from them in
 * the same pass. Because of this, envType must be declared before baseUrl and signBaseUrl, and
 * both must come before reserveUrls. getUrl turns a numeric API id into a path from apiPaths and
 * prefixes it with the API host, which is chosen fresh on every call.
 */
package com.platform.usercenter.api;

import android.text.TextUtils;

import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;

public class ApiUrls {
    /**
     * Relative API paths, where an id is 3000000 plus the array position. Inserting or removing an
     * entry shifts the id of every later path, so new paths belong at the end.
     */
    private static final String[] apiPaths = {"v4.0/common-check/get-business-url", "v4.0/common-check/check-token", "v4.0/logout/verify-passwd", "v4.0/logout", "v4.0/refresh-token", "v4.0/user-verifycation/get-verifycation-list", "v4.0/user-verifycation/validate-mobile/send-verifycation-code", "v4.0/user-verifycation/validate-mobile/validate-verifycation-code", "v4.0/user-verifycation/validate-emergency/send-verifycation-code", "v4.0/user-verifycation/validate-emergency/validate-verifycation-code", "v4.0/user-verifycation/validate-email/send-verifycation-code", "v4.0/user-verifycation/validate-email/validate-verifycation-code", "v4.0/user-verifycation/validate-password", "v4.0/user-verifycation/complete-user-info/validate", "v4.0/user-verifycation/query-validate-result", "v4.0/get-captcha", "device/kickout-device", "device/list-login-record", "device/kickout-old-devices", "setPassword", "message/getNewMessageTime", "v4.4/refresh-username", "country/country-list", "v5.0/register/validateRegisterUsername", "v5.0/verificationcode/send", "v5.0/verificationcode/validate", "v5.0/register/setPasswordAndLogin", "v5.2/login", "v5.0/userinfo/details", "v5.0/logout", "v5.0/refresh-token", "v5.0/update-user-name", "v5.0/userinfo/basic", "v5.0/update-login-password", "v5.0/common-check/get-business-url", "v5.0/update-sex", "v5.0/update-birthday", "v5.0/update-avatar", "v5.0/homepage/user-info", "v7.0/homepage/service-list", "v5.2/onekey/check-mobile", "v5.2/onekey/register-and-login", "v5.2/onekey/operator-info", "config/register-configurations", "account/user-info", "account/modify-realname", "api/device/v8.2/list-online-devices", "delivery-address/list", "delivery-address/add", "delivery-address/delete", "regions", "messagebox/get-config", "v5.6/screenpasswd/check-bind-screenpass", "v5.6/screenpasswd/bind-screenpass", "v5.6/update-login-password", "v5.6/emergency-contact/validate-screen-contact", "v5.6/emergency-contact/delete-emergency-contact", "v5.6/rebind-mobile/validate-screen-request", "v5.6/rebind-email/validate-screen-request", "v7.0/banner/banner-list", "config/domain-whitelist-configurations", "v1.0/message-center/message/user/lastest-message", "system/get-config", "v5.8/validation/normal-validation-list", "real-name/query", "v5.8/trusted-device/list", "v5.8/trusted-device/get-trusted-device-code", "v5.8/trusted-device/validate-trusted-device-code", "v5.8/trusted-device/push", "v5.8/login", "v5.8/register/check-register", "v5.8/register/get-unbind-account", "v5.8/account/update-privacy-authorization-status", "v5.8/onekey/check-mobile", "v5.9/real-name/verify", "real-name/query", "real-name/delete", "v1.0/message-center/message/user/list", "v1.0/message-center/message/user/remove", "v5.9/third-party/login", "v5.9/third-party/set-password", "v5.9/third-party/bind-contact", "v5.9/third-party/send-validate-code", "v6.0/sms-login/send-validate-code", "v6.0/sms-login/validate-and-login", "v6.0/sms-login/register-and-login", "v6.0/onekey/operator-info", "v6.0/onekey/randcode-check", "v6.0/onekey/login", "v6.0/onekey/check-mobile", "v6.0/onekey/register-and-login", "v6.1/login", "v6.1/register/set-password-and-login", "v6.1/token/generate-secondary-token", "v6.1/token/refresh-secondary-token", "v6.1/token/refresh-token", "v6.1/third-party/login", "v6.1/onekey/login", "v6.1/onekey/register-and-login", "v6.1/sms-login/validate-and-login", "v6.1/sms-login/register-and-login", "example-partner/v1.0/confirm-login", "api/profile/v8.0/basic-info", "api/client/v8.0/user-extra-info", "api/client/v8.0/service-list", "api/client/v8.0/operating-resource-list-more", "v8.0/iot/unbind", "v5.9/third-party/all-authorized-account", "v5.9/third-party/unbind-account", "api/third-party/v8.1/bind-and-login", "v5.9/third-party/bind-and-register", "v5.9/third-party/authorize-account", "v5.9/third-party/send-register-validate-code", "api/third-party/v8.1/login", "api/captcha/v8.1/configuration", "v8.1/logout/get-ticket", "api/third-party/v8.1/list-binded-info", "v8.2/onekey/operator-info", "v8.2/onekey/randcode-check", "country/country-calling-codes", "api/client/v8.3/message-box/pull", "api/client/v8.3/message-box/report", "v8.1/token/refresh-ticket"};
    /**
     * Read once when the class loads, so later environment changes are not seen by any host
     * selector here.
     */
    private static final int envType = AppEnvironment.getInstance().ENV();
    public static boolean isEnabled = true;
    /**
     * Static initializers run in textual order, so envType is already set when selectBaseHost
     * reads it.
     */
    private static String baseUrl = selectBaseHost();
    private static String signBaseUrl = selectSignHost();
    /**
     * Concatenated once at class load, so these strings keep whatever base and sign hosts were
     * chosen then.
     */
    private static final String[] reserveUrls = {baseUrl + "reserveConfig", baseUrl + "serviceTime", baseUrl + "reserveSms", baseUrl + "reserveForm", baseUrl + "reserveList", baseUrl + "reserveDetails", baseUrl + "reserveSubmit", baseUrl + "reserveCancel", baseUrl + "reserveComment", baseUrl + "updateSite", baseUrl + "moreServiceSite", baseUrl + "reserveProblems", baseUrl + "getHomePageConfig", baseUrl + "Experience/site", baseUrl + "Experience/moreStore", baseUrl + "Experience/findStoreByCity", baseUrl + "v3/VerifyLoginPwd", signBaseUrl + "storeUrl", signBaseUrl + "query/v4/sign-page/sign-info", signBaseUrl + "route/v2/sign", signBaseUrl + "promotion/v2/sign-page/sign-commodities", signBaseUrl + "query/v2/sign-gifts", signBaseUrl + "query/v2/daily-sign/reminder", signBaseUrl + "query/v2/sign-gift-detail", signBaseUrl + "query/v2/sign-info", signBaseUrl + "query/v2/sign-rule", signBaseUrl + "query/v2/sign-page/sign-info-calendar", baseUrl + "api/client/v8.0/operating-resource-list", signBaseUrl + "query/v3/sign-page/source", signBaseUrl + "query/flip-windows"};

    /**
     * A configured template takes the locale code as its first %s and the brand as its second.
     * When no template is set, a fixed introduction page under the H5 host is used, with the
     * locale in the file name and the brand as a query parameter.
     */
    public static String getMxIntroductionUrl() {
        String host = StringDecoder.getBrand();
        // The alternate-brand flag replaces the default brand string used in both URL forms.
        if (AppConfig.useAlternateBrand) {
            host = StringDecoder.getAlternateBrand();
        }
        String urlTemplate = ConfigManager.getInstance().getValue("mxIntroductionUrl", "", String.class);
        // A missing or empty config value falls through to the built-in page path.
        if (!TextUtils.isEmpty(urlTemplate)) {
            String url = String.format(urlTemplate, DeviceInfo.getLocaleCode(), host);
            Logger.log("h5 fixed getMxIntroductionUrl:" + url);
            return url;
        }
        return selectH5Host() + String.format("document/examplebrand/introduction/introduction_%s.html?brand=%s", DeviceInfo.getLocaleCode(), host);
    }

    /**
     * Env 1 or 2 gives the env-1 base host, and 3 gives the env-3 host. Env 0 and 4 both reach the
     * default API host at the end. Any other code gives the fallback base host.
     */
    @Deprecated
    private static String selectBaseHost() {
        ActionMatcher.getApiHostDefault();
        int env = envType;
        if (env != 0) {
            if (env == 1 || env == 2) {
                return ActionMatcher.getBaseHostEnv1();
            }
            if (env == 3) {
                return ActionMatcher.getHostEnv3();
            }
            // Env 4 skips this branch and shares env 0's default host.
            if (env != 4) {
                if (AppConfig.useAlternateBrand) {
                    ActionMatcher.getApiHostDefault();
                }
                return ActionMatcher.getBaseHostFallback();
            }
        }
        return ActionMatcher.getApiHostDefault();
    }

    /** The account server's base URL chosen for the current environment. */
    public static String getBaseUrl() {
        return baseUrl;
    }

    /** The host used when the base URL fails. */
    public static String getBackupUrl() {
        return ActionMatcher.getBaseHostFallback();
    }

    /**
     * Env 1 and 2 each get their own H5 host, and every other code gets the default. Unlike the
     * base URL, this is re-evaluated on each call.
     */
    public static String selectH5Host() {
        int env = envType;
        if (env != 0) {
            if (env == 1) {
                return ActionMatcher.getH5HostEnv1();
            }
            if (env == 2) {
                return ActionMatcher.getH5HostEnv2();
            }
            if (env != 4) {
                return ActionMatcher.getH5HostDefault();
            }
        }
        return ActionMatcher.getH5HostDefault();
    }

    public static String selectSignHost() {
        ActionMatcher.getSignHostDefault();
        int env = envType;
        // The nested ternary maps env 1, 2 and 4 to their own sign hosts, and env 0, 3 and any
        // other code to the default sign host.
        return env != 0 ? env != 1 ? env != 2 ? env != 4 ? ActionMatcher.getSignHostDefault() : ActionMatcher.getSignHostEnv4() : ActionMatcher.getSignHostEnv2() : ActionMatcher.getSignHostEnv1() : ActionMatcher.getSignHostDefault();
    }

    /**
     * For env 1 and 2, useAlternateHosts picks between the alternate and the normal host. For env
     * 3, both arms return the same host, so the flag has no effect. Every other code gets the
     * default API host. The flag is checked on each call.
     */
    public static String selectApiHost() {
        ActionMatcher.getApiHostDefault();
        int env = envType;
        if (env != 0) {
            if (env == 1) {
                return AppConfig.useAlternateHosts ? ActionMatcher.getAlternateApiHostEnv1() : ActionMatcher.getApiHostEnv1();
            } else if (env == 2) {
                return AppConfig.useAlternateHosts ? ActionMatcher.getAlternateApiHostEnv2() : ActionMatcher.getApiHostEnv2();
            } else if (env == 3) {
                return AppConfig.useAlternateHosts ? ActionMatcher.getHostEnv3() : ActionMatcher.getHostEnv3();
            } else if (env != 4) {
                return ActionMatcher.getApiHostDefault();
            }
        }
        return ActionMatcher.getApiHostDefault();
    }

    // API ids start at 3000000 and index into apiPaths
    public static String getUrl(int id) {
        // Logs the debug flag and environment on every lookup.
        Logger.log("env DEBUG = " + AppEnvironment.getInstance().DEBUG());
        Logger.log("env ENV = " + AppEnvironment.getInstance().ENV());
        // Example: id 3000003 gives index 3, which is "v4.0/logout" appended to the API host. The
        // upper bound is exclusive, and any id outside the range returns an empty string rather
        // than throwing.
        if (id >= 3000000 && id < apiPaths.length + 3000000) {
            return selectApiHost() + apiPaths[id - 3000000];
        }
        return "";
    }
}
