/*
 * Opens the account center's open-interface activity through an implicit intent, either for
 * re-sign-in or for a second request type. Both jump paths take the custom action from
 * AppConstants when ActionMatcher.isCustomOpenAction() is true, and otherwise the fixed action
 * string. Both also pass the app info serialized to JSON and a request-type code under the same
 * extra key.
 */
package com.platform.usercenter.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Messenger;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.app.info.AppConstants;

public class ReSigninNavigator {

    /**
     * 以默认参数跳转重新登录页
     *
     * @param context
     * @param from    未使用
     */
    public static void jumpToReSigninDefault(Context context, String from) {
        jumpToReSignin(context, false, null);
    }

    /**
     * 跳转重新登录页
     *
     * @param context
     * @param isHideLoading
     * @param handler       非空时用于接收验证结果
     */
    public static void jumpToReSignin(Context context, boolean isHideLoading, Handler handler) {
        Logger.logWithTag("UserCenter", "jumpToReSignin:start!!!");
        Intent intent = new Intent();
        if (ActionMatcher.isCustomOpenAction()) {
            intent.setAction(AppConstants.customOpenAction);
        } else {
            intent.setAction("com.usercenter.action.activity.open.interface");
        }
        intent.putExtra("extra_action_appinfo_key", GsonUtils.toJson(AppConstants.appInfo));
        // This request-type value sets this call apart from jumpToOpenInterface, which sends a
        // different value under the same key.
        intent.putExtra("extra_request_type_key", 48059);
        intent.putExtra("extra_is_hide_loading", isHideLoading);
        if (handler != null) {
            // Wrapping the handler in a Messenger lets the opened activity send results back to
            // it, even across processes; without a handler, no reply channel is attached.
            intent.putExtra("extra_request_type_validate_messenger_key", new Messenger(handler));
        }

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing instance of the target in
        // the task instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * usercenter的OpenInterfaceActivity
     * @param context context
     */
    public static void jumpToOpenInterface(Context context){
        Intent intent = new Intent();
        if (ActionMatcher.isCustomOpenAction()) {
            intent.setAction(AppConstants.customOpenAction);
        } else {
            intent.setAction("com.usercenter.action.activity.open.interface");
        }
        intent.putExtra("extra_action_appinfo_key", GsonUtils.toJson(AppConstants.appInfo));
        intent.putExtra("extra_request_type_key", 43690);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


}
