/*
 * Static helpers for leaving the web flow: opening a URL in the in-app browser, opening system
 * settings, and starting the user center's "open interface" activity. That activity is started
 * either for re-sign-in or for its main interface. The two builders of that activity's intent
 * share its action and the app-info extra, and differ in request type, extras and flags.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Messenger;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.webview.EncodedKeyTable;
import com.platform.usercenter.webview.InnerNavigator;

public class WebLaunchHelper {
    public static void openUrlInWebView(Context context, String loadUrl) {
        // Any failure to open the inner browser is printed and swallowed, so the caller is not
        // told.
        try {
            InnerNavigator.openInnerBrowser(context, loadUrl, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettings(Context context) {
        // Tries the general settings screen first. If starting it throws, for example when no
        // activity handles the action, the wireless settings screen is tried, and a second failure
        // is ignored.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.SETTINGS");
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.WIRELESS_SETTINGS");
                context.startActivity(intent);
            } catch (Exception e1) {
            }
        }
    }

    public static void jumpToReSigninQuiet(Context context, String accountName, Handler validateHandler) {
        // Starts re-sign-in with the loading page shown.
        startReSignin(context, false, validateHandler);
    }

    /**
     * 重新登录
     *
     * @param context         context
     * @param hideLoadingPage 隐藏或显示正在加载页面
     */
    public static void startReSignin(Context context, boolean hideLoadingPage, Handler validateHandler) {
        Logger.debug("jumpToReSignin:start!!!");
        Intent intent = new Intent();
        if (EncodedKeyTable.isPackageMismatch()) {
            intent.setAction(EncodedKeyTable.bootRegKey);
        }
        intent.setAction("com.usercenter.action.activity.open.interface");
        // The request type 48059 selects re-sign-in, and the hide flag controls the loading page.
        // A Messenger around validateHandler lets the started component send messages back to that
        // handler, even from another process.
        intent.putExtra("extra_action_appinfo_key", AppInfoUtil.getAppInfo());
        intent.putExtra("extra_request_type_key", 48059);
        intent.putExtra("extra_is_hide_loading", hideLoadingPage);
        if (validateHandler != null) {
            intent.putExtra("extra_request_type_validate_messenger_key", new Messenger(validateHandler));
        }
        // NEW_TASK is needed when starting from a non-Activity context. CLEAR_TOP with SINGLE_TOP
        // reuses an existing instance of the target in the task instead of stacking a new one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);


    }

    /**
     * Opens the same activity with request type 43690, without the hide flag, the messenger or the
     * clear-top flags.
     */
    public static void openAppInterface(Context context) {
        Intent intent = new Intent();
        if (EncodedKeyTable.isPackageMismatch()) {
            intent.setAction(EncodedKeyTable.bootRegKey);
        }
        intent.setAction("com.usercenter.action.activity.open.interface");
        intent.putExtra("extra_action_appinfo_key", AppInfoUtil.getAppInfo());
        intent.putExtra("extra_request_type_key", 43690);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
