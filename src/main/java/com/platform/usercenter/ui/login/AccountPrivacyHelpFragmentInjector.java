/*
 * Static setters that copy six boolean flags into fields of an AccountPrivacyHelpFragment, three
 * through inject* methods and three through set* methods. Each method writes a different field, so
 * no two calls overwrite each other. A value is only seen if it is set before the fragment reads
 * that field.
 */
package com.platform.usercenter.ui.login;

public final class AccountPrivacyHelpFragmentInjector {
    public static void injectPrivacyAgreed(AccountPrivacyHelpFragment accountPrivacyHelpFragment, boolean privacyAgreed) {
        accountPrivacyHelpFragment.privacyAgreed = privacyAgreed;
    }

    public static void injectHelpShown(AccountPrivacyHelpFragment accountPrivacyHelpFragment, boolean helpShown) {
        accountPrivacyHelpFragment.helpShown = helpShown;
    }

    public static void injectDetailsShown(AccountPrivacyHelpFragment accountPrivacyHelpFragment, boolean detailsShown) {
        accountPrivacyHelpFragment.detailsShown = detailsShown;
    }

    public static void setDebugMode(AccountPrivacyHelpFragment instance, boolean value) {
        instance.debugMode = value;
    }

    public static void setOfflineMode(AccountPrivacyHelpFragment instance, boolean value) {
        instance.offlineMode = value;
    }

    public static void setOpen(AccountPrivacyHelpFragment instance, boolean value) {
        instance.open = value;
    }
}
