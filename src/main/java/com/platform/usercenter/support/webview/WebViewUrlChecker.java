package com.platform.usercenter.support.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.uws.util.UwsWhiteListChecker;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Decides which pages the account web views may open and answer through the JS bridge: pages
 * on the account web hosts (the setting usercenter.web.hosts, see UwsWhiteListChecker), and
 * packages the pages may start without asking.
 */
public class WebViewUrlChecker {
    private static final WebViewUrlChecker INSTANCE = new WebViewUrlChecker();

    private final Set<String> trustedPackages = Collections.synchronizedSet(new HashSet<>());

    public static WebViewUrlChecker getInstance() {
        return INSTANCE;
    }

    private static String hostOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        return uri.getHost();
    }

    /**
     * A page on one of the account web hosts.
     */
    public boolean isAllowedUrl(String url) {
        String host = hostOf(url);
        return host != null && UwsWhiteListChecker.getInstance().containsHost(host);
    }

    public boolean isUrlAllowed(String url) {
        return isAllowedUrl(url);
    }

    /**
     * Pages trusted with the bridge: the same hosts, over http or https.
     */
    public boolean isTrustedUrl(String url) {
        return isAllowedUrl(url);
    }

    public void addTrustedPackage(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            trustedPackages.add(packageName);
        }
    }

    public boolean isTrustedPackage(String packageName) {
        return !TextUtils.isEmpty(packageName) && trustedPackages.contains(packageName);
    }

    public void clear() {
        trustedPackages.clear();
    }
}
