/*
 * Builds user-agent strings for the account center's WebViews. createJsBridge appends device info,
 * business system, fixed feature flags and theme colors to an existing user agent through
 * UwsUaBuilder. The deprecated buildUserAgent assembles a similar space-separated token list by
 * hand. Both read two theme colour attributes from the context and render them as CSS rgba()
 * strings through toRgbaString.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.heytap.nearx.uikit.utils.ThemeUtils;
import com.calrario.usercenter.webview.R;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.uws.manager.UwsUaBuilder;

import java.math.BigDecimal;

public class WebViewUserAgent {

    /**
     * Reads the primary colour attribute from the context's theme and formats it as CSS rgba.
     */
    private static String getPrimaryColorCss(Context context) {
        int color = ThemeUtils.getAttrColor(context, R.attr.NXcolorPrimaryColor);
        return toRgbaString(color);
    }

    /**
     * Reads the light tint colour attribute; callers wrap this in a try block so a failed lookup
     * only drops the themeColor entry.
     */
    private static String getTintColorCss(Context context) {
        int color = ThemeUtils.getAttrColor(context, R.attr.NXcolorTintLightNormal);
        return toRgbaString(color);
    }

    /**
     * The incoming user agent is appended first, followed by the builder's tokens. With a null
     * context both colour entries are skipped. A failing tint lookup is swallowed so the rest of
     * the user agent survives, but a failing primary colour lookup is not caught.
     */
    public static UwsUaBuilder createJsBridge(String userAgent, Context context) {
        UwsUaBuilder uwsUaBuilder = new UwsUaBuilder(context);
        uwsUaBuilder.appendRaw(userAgent);
        uwsUaBuilder.addDeviceInfo();
        uwsUaBuilder.addBusinessSystem(AppConfig.getBusinessSystem());
        uwsUaBuilder.addJsBridge(String.valueOf(1));
        uwsUaBuilder.addClientType("UserCenter");
        uwsUaBuilder.addUsercenter(AppSignatureUtil.getVersionName(context));
        uwsUaBuilder.addSwitchHost("1");
        uwsUaBuilder.addWebFitMethod("1");
        uwsUaBuilder.addLocalStorageEncrypt("1");
        if (context != null) {
            uwsUaBuilder.addKeyValue("deepThemeColor", getPrimaryColorCss(context));
            try {
                uwsUaBuilder.addKeyValue("themeColor", getTintColorCss(context));
            } catch (Exception ignore) {}
        }
        return uwsUaBuilder;
    }


    @Deprecated
    public static String getUserAgent(Context context) {
        return buildUserAgent(false, context);
    }

    /**
     * The result starts with a space, so it can be appended directly to an existing user agent.
     * The Duiba token is added only when appendDuiBa is true, and the colour tokens only with a
     * non-null context.
     */
    @Deprecated
    public static String buildUserAgent(boolean appendDuiBa, Context context) {
        StringBuilder builder = new StringBuilder();
        //jsbridge
        {
            //JSBridge/1
            builder.append(" JSBridge/").append(1);
            //JSWebExt/4
            builder.append(" JSWebExt/").append(4);
            builder.append(" usercenter/").append(AppSignatureUtil.getVersionName(context));
            builder.append(" VersionCode/").append(AppSignatureUtil.getVersionCode(context));
            //X-BusinessSystem
            builder.append(" X-BusinessSystem/").append(AppConfig.getBusinessSystem());
            //IsExp/1
            builder.append(" IsExp/").append(AppConfig.isExp ? "1" : "0");
            // The DayNight token is "0" in night mode and "1" otherwise.
            builder.append(" DayNight/").append(DensityUtil.isNightMode(context) ? "0" : "1");
            builder.append(" localstorageEncrypt/1");
            builder.append(" WebFitMethod/1");
            builder.append(" switchHost/1");
            //ClientType/UserCenter
            builder.append(" ClientType/UserCenter");
            if (context != null) {
                builder.append(" deepThemeColor/").append(getPrimaryColorCss(context));
                try {
                    builder.append(" themeColor/").append(getTintColorCss(context));
                } catch (Exception ignore) {}
            }
        }
        //duiba str
        if (appendDuiBa) {
            builder.append(" Duiba/").append("2.0.1");
        }
        return builder.toString();
    }

    /**
     * Channels are read from the packed ARGB int and alpha is scaled to 0..1 with two decimals.
     * For 0x80FF0000, alpha 128 gives 128/255 = 0.50196, which rounds to 0.50 and yields
     * "rgba(255,0,0,0.5)", while full opacity yields "1.0".
     */
    private static String toRgbaString(@ColorInt int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        float alphaFloat = alpha / 255.0f;
        // The BigDecimal is built from the float's exact binary value and then rounded half-up to
        // two decimal places before being turned back into a float.
        BigDecimal decimal = new BigDecimal(alphaFloat).setScale(2, BigDecimal.ROUND_HALF_UP);
        alphaFloat = decimal.floatValue();

        return "rgba(" + red + "," + green + "," + blue + "," + alphaFloat + ")";
    }
}
