package com.platform.usercenter.ac.support.protocol;

/**
 * Where the account terms pages live: the user terms, the privacy statement and the credit market
 * privacy statement.
 */
public interface ProtocolConfig {
    String getUserTermUrl();

    String getPrivacyUrl();

    String getCreditMarketPrivacyUrl();
}
