package com.platform.usercenter.ac.support.protocol;

import com.platform.usercenter.webview.EncodedKeyTable;

/**
 * The addresses of the account terms pages (privacy policy, user terms, registration terms) on
 * the account web host, in the device language.
 */
public class ProtocolManager {
    private static final ProtocolManager INSTANCE = new ProtocolManager();

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    private static String page(String name) {
        return EncodedKeyTable.getWebHost() + "document/" + name + ".html?lang="
                + java.util.Locale.getDefault().toLanguageTag();
    }

    /** The privacy statement shown from the mode menu. */
    public String getModeMenuPrivacyUrl() {
        return page("privacy");
    }

    /** The user terms. */
    public String getPrivacyPolicyUrl() {
        return page("terms");
    }

    /** The registration terms. */
    public String getRegistrationUrl() {
        return page("registration");
    }
}
