/*
 * Answers whether a string names a domain in a stored set, using the URL's host when the string is
 * a network URL and the string itself otherwise. The set is read from preferences under
 * "key_gray_domain_set" on the first call and then kept for the process.
 */
package com.platform.usercenter.uws.util;

import android.webkit.URLUtil;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class GrayDomainChecker {

    private static Set<String> grayDomainSet;

    public static boolean isGrayDomain(String text) {
        if (StringUtils.isNullOrEmpty(text)) return false;
        String domain = text;
        if (URLUtil.isNetworkUrl(text)) domain = GrayUrlUtils.getHostFromUrl(text);
        if (grayDomainSet == null) {
            // Loaded once, so later changes to the stored set are not seen until the process
            // restarts.
            grayDomainSet = PreferenceStore.getStringSet(AppContextHolder.appContext, "key_gray_domain_set", new HashSet<String>(0));
        }
        return grayDomainSet != null && !grayDomainSet.isEmpty() && grayDomainSet.contains(domain);
    }

}
