package com.platform.usercenter.diff.open;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.AppInfo;
import com.heytap.usercenter.accountsdk.helper.AccountHelper;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.basic.crypto.StringDecryptor;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.app.info.AppInfoHolder;
import com.platform.usercenter.diff.logout.LogoutDialogActivity;
import com.platform.usercenter.ui.UserSettingGuideActivity;
import com.platform.usercenter.ui.open.UserCenterContainerActivity;

/**
 * Reads the account through IAccountProvider.getAccountTable, not the core provider used by
 * SDKAccountAgentWrapper.
 */
public class AccountAgentHelper {

    private static AccountAndSecondaryToken getAccountInfo() {
        return ARouter.getInstance()
                .navigation(IAccountProvider.class)
                .getAccountTable();
    }

    /**
     * Returns "" when there is no account.
     */
    public static String getAccountName(Context context, String packageTag) {
        String accountName = "";
        AccountAndSecondaryToken accountInfo = getAccountInfo();
        if (accountInfo != null) {
            accountName = accountInfo.getAccountInfo().getAccountName();
        }
        return accountName;
    }

    public static String getUserName(Context context, String packageTag) {
        String userName = "";
        AccountAndSecondaryToken accountInfo = getAccountInfo();
        if (accountInfo != null) {
            userName = accountInfo.getAccountInfo().getUserName();
        }
        return userName;
    }

    public static void startLoginActivity(Context context, boolean isShowOpenPolicy, final String packageTag) {
        Intent intent = new Intent(context, UserCenterContainerActivity.class);
        // Login and re-sign-in differ by request type: 43690 here and 48059 in
        // startReSigninActivity. Only this launch sets the plugin key and the policy flag.
        intent.putExtra("extra_is_show_opnlues_key", isShowOpenPolicy);
        intent.putExtra("extra_action_appinfo_key", AppInfo.toJson(buildAppInfo(context, packageTag)));
        intent.putExtra("extra_request_type_key", 43690);
        intent.putExtra("extra_key_usercenter_plugin_key", 1002);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A context that is not an Activity needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * packageTag is not used. Package name and version come from the calling context's own
     * package.
     */
    public static AppInfo buildAppInfo(Context context, String packageTag) {
        AppInfo appInfo = new AppInfo();
        appInfo.packageName = context.getPackageName();
        appInfo.appVersion = AppSignatureUtil.getAppVersion(context, context.getPackageName());
        return appInfo;
    }

    public static AccountResult getAccountResult(Context context, final String packageTag) {
        AccountResult result = new AccountResult();
        AccountAndSecondaryToken accountInfo = getAccountInfo();
        if (accountInfo != null) {
            // Both flags are stored as ints, and only 1 counts as true.
            result.setNeedBind(accountInfo.getAccountInfo().isNeed2Bind() == 1);
            result.setNameModified(accountInfo.getAccountInfo().isNameModified() == 1);
            result.setAccountName(accountInfo.getAccountInfo().getAccountName());
            result.setOldUserName(accountInfo.getAccountInfo().getAccountName());
            result.setAvatar(accountInfo.getAccountInfo().getAvatar());
            result.setCanJump2Bind(true);
            result.setResultCode(30001001);
            result.setResultMsg("success");
        } else {
            result.setCanJump2Bind(false);
            result.setOldUserName(null);
            result.setResultCode(30003042);
            result.setResultMsg("usercenter has none account");
        }

        return result;
    }

    /**
     * Opens only when an account exists. The packageTag extra comes from AppInfoHolder.packageName
     * through StringDecryptor, not from a caller argument.
     */
    public static void startLogoutDialog(Context context) {
        AccountAndSecondaryToken accountInfo = getAccountInfo();
        if (accountInfo != null) {
            Intent intent = new Intent();
            intent.setClass(context, LogoutDialogActivity.class);
            intent.putExtra("packageTag", StringDecryptor.decrypt("hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo", AppInfoHolder.packageName));
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void startReSigninActivity(Context context, Handler callback, String packageTag) {
        Intent intent = new Intent(context, UserCenterContainerActivity.class);
        intent.putExtra("extra_action_appinfo_key", AppInfo.toJson(buildAppInfo(context, packageTag)));
        intent.putExtra("extra_request_type_key", 48059);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A missing activity is caught and printed here, so callers get no signal. The login and
     * re-sign-in launches let the exception reach the wrapper, which replies 30003043.
     */
    public static void startAccountSettingActivity(Context context, String packageTag) {
        Intent intent = new Intent(context, UserSettingGuideActivity.class);
        intent.putExtra("extra_action_appinfo_key", AppInfo.toJson(AccountHelper.getAppInfo(context, packageTag)));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
