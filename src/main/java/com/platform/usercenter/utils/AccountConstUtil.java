/*
 * Answers two feature questions by asking the IDiffProvider service found through ARouter, and
 * treats any failure to reach it as false.
 */
package com.platform.usercenter.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.common.log.Logger;

public class AccountConstUtil {
    /**
     * Any exception from the lookup or the call is swallowed silently and leaves the result false.
     */
    public static boolean isOpen() {
        boolean isDiffSupport = false;
        try {
            isDiffSupport = ARouter.getInstance().navigation(IDiffProvider.class).isDiffSupported();
        } catch (Exception ignored) {
        }
        return isDiffSupport;
    }

    public static boolean isShowPrivacyInfo(boolean needHide40) {
        boolean isOpen = isOpen();
        boolean isShowPrivacyInfo = false;
        boolean isDiffProviderEnable = false;
        try {
            // Unlike isOpen, a failure here is logged before the value defaults to false.
            isDiffProviderEnable = ARouter.getInstance().navigation(IDiffProvider.class).isDiffOn();
        } catch (Exception e) {
            Logger.error(e);
        }
        // Results: diff off gives false; diff on and open gives true; diff on and not open gives
        // the inverse of needHide40, so needHide40 matters only when isOpen is false.
        if (isDiffProviderEnable) {
            if (isOpen) {
                isShowPrivacyInfo = true;
            } else if (needHide40) {
                // privacy info stays hidden
            } else {
                isShowPrivacyInfo = true;
            }
        }
        return isShowPrivacyInfo;
    }
}
