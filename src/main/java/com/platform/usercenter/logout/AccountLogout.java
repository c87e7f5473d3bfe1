/*
 * Runs the local sign-out steps in order: it drops the statistics SSO id, sends the logout
 * broadcasts, logs the call path, asks the open provider to handle the family-invite and logout
 * actions for this package, and clears the cached user info.
 */
package com.platform.usercenter.logout;

import android.content.Context;
import android.util.Log;

import com.heytap.statistics.NearMeStatistics;
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.torlevex.usercenter.api.IOpenProvider;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.account.utils.LogoutBroadcaster;
import com.platform.usercenter.app.info.AppInfoHolder;
import com.platform.usercenter.client.HtClient;

/**
 * 账号退出
 */
public class AccountLogout {

    public static void clearAccountInfo(Context context, boolean isSendBroadcast) {
        NearMeStatistics.removeSsoID(context);
        LogoutBroadcaster.sendLogoutBroadcasts(context, isSendBroadcast);

        LogoutBroadcaster.sendLogoutBroadcast(context);
        // A new Throwable's stack trace records which caller triggered the clearing.
        Logger.log("clearAccountInfo :" + Log.getStackTraceString(new Throwable()));

        // Each provider step has its own try block, so a failure opening the URLs does not skip
        // clearing the cache. The second block catches only ComponentException.
        try {
            IOpenProvider openProvider = HtClient.getInstance().getProviders().getProvider(IOpenProvider.class);
            openProvider.openUrl(context, "FAMILY_INVITE", AppInfoHolder.packageName);
            openProvider.openUrl(context, "LOGOUT", AppInfoHolder.packageName);
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            IUserInfoProvider provider = HtClient.getInstance().getProviders().getProvider(IUserInfoProvider.class);
            provider.clearUserInfoCache();
        } catch (ComponentException e) {
            Logger.logException(e);
        }

    }
}
