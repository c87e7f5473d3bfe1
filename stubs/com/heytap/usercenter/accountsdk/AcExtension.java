// Stand-in for the vendor account SDK's host-app extension hook (com.heytap.usercenter.accountsdk.AcExtension).
package com.heytap.usercenter.accountsdk;

public interface AcExtension {
    boolean isForeground();

    boolean isShowAcPage();
}
