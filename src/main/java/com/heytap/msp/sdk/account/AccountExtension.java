package com.heytap.msp.sdk.account;

/**
 * Host-app hooks AccountConfig may carry; AccountOperationUtils hands them to the account SDK.
 */
public interface AccountExtension {
    boolean isForeground();

    boolean isShowAcPage();
}
