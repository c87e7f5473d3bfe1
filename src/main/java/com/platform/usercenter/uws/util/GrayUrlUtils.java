/*
 * Appends a marker query parameter to network URLs while gray linking is enabled, and extracts a
 * URL's host for GrayDomainChecker. Both methods take any string and fall back to returning the
 * input or an empty string instead of throwing.
 */
package com.platform.usercenter.uws.util;

import android.net.Uri;
import android.webkit.URLUtil;

import com.platform.usercenter.common.log.Logger;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 灰度链接
 */
public class GrayUrlUtils {
    private static boolean grayLinkEnabled = false;
    public static String grayLinkParam = "UCGRAYLINK";
    public static String grayLinkValue = "true";
    public static String grayLinkCache = "";

    /**
     * Returns the URL unchanged for null, for non-network URLs, while the flag is off, or when the
     * parameter name already appears, so tagging is never applied twice.
     */
    public static String getGrayUrl(String url) {
        if (url == null) return url;
        String result = url;
        // The do/while(false) lets each guard break straight to the single return.
        do {
            if (!grayLinkEnabled) break;
            if (!URLUtil.isNetworkUrl(result)) break;
            // The match is against the whole string, so the name anywhere in the path or in
            // another value also skips tagging.
            if (result.contains(grayLinkParam)) break;
            Uri.Builder builder = Uri.parse(result).buildUpon();
            builder.appendQueryParameter(grayLinkParam, grayLinkValue);
            result = builder.build().toString();
            Logger.debug("getGrayUrl:" + result);
        } while (false);
        return result;
    }

    /**
     * Returns an empty string when the string cannot be parsed as a URL.
     */
    public static String getHostFromUrl(String urlString) {
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (IllegalArgumentException | MalformedURLException e) {
            e.printStackTrace();
        }
        if (url == null) return "";
        if (url.getUserInfo() != null) return "";
        return url.getHost();
    }

    public static boolean isGrayLinkEnabled() {
        return grayLinkEnabled;
    }
}
