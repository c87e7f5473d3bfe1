/*
 * Builds a user-agent string by appending "key/value" segments to one StringBuilder, each after a
 * single space, in the order the add methods are called. Callers chain the methods and finish with
 * build, which returns the text and logs it only when UwsEnvironment reports debug mode. Segments
 * are never removed, so calling build again returns everything appended so far.
 */
package com.platform.usercenter.uws.manager;

import android.content.Context;

import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.uws.UwsEnvironment;
import com.platform.usercenter.uws.base.UwsConstants;
import com.platform.usercenter.uws.util.SystemPropertyUtils;
import com.platform.usercenter.uws.util.UiModeUtils;

import java.util.Calendar;
import java.util.Locale;

public class UwsUaBuilder {

    private Context context;

    /**
     * Grows across all calls on this instance, so a fresh string needs a fresh builder.
     */
    private StringBuilder userAgent = new StringBuilder();

    public UwsUaBuilder(Context context) {
        this.context = context;
    }

    /**
     * Example: addKeyValue("a", "b") after appendRaw("base") gives "base a/b". StringBuilder
     * writes a null value as the text null.
     */
    public UwsUaBuilder addKeyValue(String key, String value) {
        userAgent.append(" ").append(key).append("/").append(value);
        return this;
    }

    public UwsUaBuilder addBusinessSystem(String businessSystem) {
        userAgent.append(" ").append("X-BusinessSystem").append("/").append(businessSystem);
        return this;
    }

    public UwsUaBuilder addBusiness(String business) {
        userAgent.append(" ").append("Business").append("/").append(business);
        return this;
    }

    public UwsUaBuilder addClientType(String clientType) {
        userAgent.append(" ").append("ClientType").append("/").append(clientType);
        return this;
    }

    /**
     * Reads every device and app value at call time. IsExp is 1 when AppConfig.isExp is set and 0
     * otherwise, while DayNight is 0 in night mode and 1 otherwise. locale uses Locale.toString,
     * such as en_US, and timeZone uses the zone ID, such as Europe/Berlin.
     */
    public UwsUaBuilder addDeviceInfo() {

        userAgent.append(" ")
                .append("IsExp").append("/")
                .append(AppConfig.isExp ? "1" : "0")
                .append(" ")
                .append("DayNight").append("/")
                .append((UiModeUtils.isNightMode(context) ? "0" : "1"))
                .append(" ")
                .append("ColorOSVersion").append("/")
                .append(SystemPropertyUtils.getSystemProperty())
                .append(" ")
                .append("language").append("/")
                .append(DeviceInfo.getLanguage())
                .append(" ")
                .append("languageTag").append("/")
                .append(DeviceInfo.getLanguageTag())
                .append(" ")
                .append("locale").append("/")
                .append(Locale.getDefault().toString())
                .append(" ")
                .append("timeZone").append("/")
                .append(Calendar.getInstance().getTimeZone().getID())
                .append(" ")
                .append("model").append("/")
                .append(DeviceInfo.getModel())
                .append(" ")
                .append("appPackageName").append("/")
                .append(context.getPackageName())
                .append(" ")
                .append("appVersion").append("/")
                .append(AppSignatureUtil.getAppVersion(context));

        return this;
    }

    public UwsUaBuilder addLocalStorageEncrypt(String localStorageEncrypt) {
        userAgent.append(" ").append("localstorageEncrypt").append("/").append(localStorageEncrypt);
        return this;
    }

    public UwsUaBuilder addJsBridge(String jsBridge) {
        userAgent.append(" ").append("JSBridge").append("/").append(jsBridge);
        return this;
    }

    public UwsUaBuilder addSwitchHost(String switchHost) {
        userAgent.append(" ").append("switchHost").append("/").append(switchHost);
        return this;
    }

    public UwsUaBuilder addUsercenter(String usercenter) {
        userAgent.append(" ").append("usercenter").append("/").append(usercenter);
        return this;
    }

    public UwsUaBuilder addWebFitMethod(String webKitMethod) {
        userAgent.append(" ").append("WebFitMethod").append("/").append(webKitMethod);
        return this;
    }

    public String build() {
        String newUa = userAgent.toString();
        if(UwsEnvironment.isDebugEnabled()){
            Logger.info(UwsConstants.TAG, "UwsUaManager buildString:" + newUa);
        }
        return newUa;
    }

    /**
     * Adds the text with no leading space and no key, unlike the add methods, so any separator has
     * to be inside s.
     */
    public UwsUaBuilder appendRaw(String s) {
        userAgent.append(s);
        return this;
    }


}
