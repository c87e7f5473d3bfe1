package com.platform.usercenter.uws.util;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Hosts trusted in full (score 100) without a score list. The set comes from the setting
 * "usercenter.web.hosts" (comma-separated hosts; the account web pages' host); by default the
 * pages' loopback host.
 */
public class UwsWhiteListChecker {
    public static final String HOSTS_PROPERTY = "usercenter.web.hosts";

    private static final UwsWhiteListChecker INSTANCE = new UwsWhiteListChecker();

    private final Set<String> hosts = Collections.synchronizedSet(new HashSet<>());

    public static UwsWhiteListChecker getInstance() {
        return INSTANCE;
    }

    private UwsWhiteListChecker() {
    }

    /**
     * The setting is read on every check, so a host configured later counts at once.
     */
    private static boolean isConfigured(String host) {
        String configured = System.getProperty(HOSTS_PROPERTY, "127.0.0.1,localhost");
        for (String item : configured.split(",")) {
            if (item.trim().equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    public void addHost(String host) {
        if (!TextUtils.isEmpty(host)) {
            hosts.add(host.toLowerCase());
        }
    }

    public boolean containsHost(String host) {
        return !TextUtils.isEmpty(host) && (isConfigured(host) || hosts.contains(host.toLowerCase()));
    }
}
