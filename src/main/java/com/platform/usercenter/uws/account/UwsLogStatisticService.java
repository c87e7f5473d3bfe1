package com.platform.usercenter.uws.account;

import androidx.annotation.Nullable;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.uws.account.api.AccountEventListener;
import com.platform.usercenter.uws.base.UwsConstants;

import java.util.Map;

/**
 * The statistic service of the web pages' bridge: what a page reports goes to the log.
 */
public class UwsLogStatisticService implements AccountEventListener {
    @Override
    public void notifyResult(String action, String type, @Nullable Map<String, String> data, boolean needPermission) {
        Logger.info(UwsConstants.TAG, "page result " + action + "/" + type + " " + data);
    }

    @Override
    public void notifyError(String errorMsg) {
        Logger.info(UwsConstants.TAG, "page log " + errorMsg);
    }
}
