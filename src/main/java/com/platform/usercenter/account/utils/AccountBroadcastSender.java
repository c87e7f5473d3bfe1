/*
 * Builds and sends the account broadcasts: login success, login failure or cancel, auto-login
 * tokens, avatar changes, account refresh and user-info changes. Account payloads are a UserEntity
 * turned into JSON, Base64-encoded and put under "extra_broadcast_action_userentity_key", together
 * with a need-callback flag. Many intents are addressed to a single package through setPackage.
 * Delivery goes through sendWithFlags or sendWithPermission, inherited from LogoutBroadcaster, or
 * straight through the application context with broadcastPermission. The sending methods that take
 * a target package return without sending anything when that package is empty.
 */
package com.platform.usercenter.account.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.codec.Base64Helper;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.navigation.LegacyConstants;
import com.platform.usercenter.navigation.PackageWhitelist;
import com.platform.usercenter.common.action.ActionMatcher;

public class AccountBroadcastSender extends LogoutBroadcaster {

    private static final String TAG = "o";
    /**
     * Read once when the class loads. sendAccountRefreshBroadcast passes it so that only receivers
     * holding this permission get the refresh broadcast.
     */
    public static final String broadcastPermission = ActionMatcher.getBroadcastPermission();

    /**
     * Receivers decode the payload in reverse order: Base64 first, then JSON. The intent is only
     * built here, not sent; sendLoginSuccessBroadcastWithCallback sends it as its third intent.
     */
    @SuppressLint("WrongConstant")
    public static Intent buildUserEntityIntent(String packageName, UserEntity userEntity, boolean bNeedCallback) {
        Intent intent = new Intent(LegacyConstants.userKey);
        intent.putExtra(
                "extra_broadcast_action_userentity_key_need_callback",
                bNeedCallback
        );
        intent.putExtra(
                "extra_broadcast_action_userentity_key",
                Base64Helper.encode(UserEntity.toJson(userEntity))
        );
        intent.setPackage(packageName);
        return intent;
    }

    public static void sendAccountRefreshBroadcast() {
        Intent intent = new Intent("com.usercenter.action.broadcast.USERCENTER_ACCOUNT_REFRESH_SUCCESS");
        // Apps in the stopped state, never launched or force-stopped, do not receive this
        // broadcast.
        intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        AppContextHolder.appContext.sendBroadcast(
                intent,
                broadcastPermission);
    }

    @SuppressLint("WrongConstant")
    public static void sendChangeAvatarBroadcast(Context context, int clearCache, String packageName,
                                                 String avatar_url) {
        // Avatar changes go out only when targetEnv is 5 and this app's package differs from
        // StringDecoder.getPackageName(); in every other case the method returns without a word.
        if (AppConfig.targetEnv != 5) {
            return;
        }
        if (StringDecoder.getPackageName().equals(AppContextHolder.appContext.getPackageName())) {
            return;
        }
        // packageName is the dst side app package name
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(LegacyConstants.accountHost);
        intent.setPackage(packageName);
        intent.putExtra(LegacyConstants.cloudHost, avatar_url);
        // clearCache travels as an int extra under sessionHost, next to the URL under cloudHost.
        intent.putExtra(LegacyConstants.sessionHost, clearCache);
        Logger.log(TAG, "send change avatar broadcast to pkg name = " + packageName);
        sendWithFlags(context, intent);
    }

    @SuppressLint("WrongConstant")
    public static void sendAutoLoginBroadcast(String token) {
        Intent intent = new Intent(LegacyConstants.userKey);
        intent.putExtra("extra_action_auto_login_key", token);
        // No target package is set, so every matching receiver that passes the sendWithPermission
        // delivery can get the token.
        sendWithPermission(AppContextHolder.appContext, intent);
    }

    @SuppressLint("WrongConstant")
    public static void sendLoginFailBroadcast(Context context, String packageName, int loginCode, String token) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // loginCode becomes the entity's code and token its second field; the last two fields are
        // empty strings. The callback flag is always true here.
        UserEntity userEntity = new UserEntity(loginCode, token, "", "");
        Intent intent = new Intent(LegacyConstants.clientKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_broadcast_action_userentity_key_need_callback", true);
        intent.setPackage(packageName);
        intent.putExtra("extra_broadcast_action_userentity_key",
                Base64Helper.encode(UserEntity.toJson(userEntity)));
        Logger.log(TAG, "send login fail broadcast  code = " + loginCode);
        sendWithFlags(context, intent);
    }

    /**
     * A result without an account (cancel, failure) for the requesting app: the same broadcast
     * as sendLoginFailBroadcast, with the message as the entity's result message.
     */
    public static void sendResult(Context context, String packageName, int resultCode, String resultMsg) {
        sendLoginFailBroadcast(context, packageName, resultCode, resultMsg);
    }

    /**
     * Same as calling sendLoginSuccessBroadcastWithCallback with the callback flag set to true.
     */
    public static void sendLoginSuccessBroadcast(Context context, String packageName, UserEntity userEntity) {
        sendLoginSuccessBroadcastWithCallback(context, packageName, userEntity, true);
    }

    /**
     * Sends three intents to the same package, in this order: the clientKey action and the
     * "account_login" receiver action, both through sendWithFlags, and then buildUserEntityIntent
     * through sendWithPermission. All three carry the same encoded entity and callback flag. An
     * empty package sends none of them.
     */
    @SuppressLint("WrongConstant")
    public static void sendLoginSuccessBroadcastWithCallback(Context context, String packageName
            , UserEntity userEntity, boolean isNeedCallback) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(LegacyConstants.clientKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_broadcast_action_userentity_key_need_callback", isNeedCallback);
        intent.putExtra("extra_broadcast_action_userentity_key",
                Base64Helper.encode(UserEntity.toJson(userEntity))
        );
        intent.setPackage(packageName);
        Logger.logMessage(
                TAG + "： send login success broadcast to pkg  ="
                        + packageName + " , isNeedCallback = " + isNeedCallback
        );
        sendWithFlags(context, intent);

        Intent receiverIntent = new Intent("com.usercenter.action.receiver.account_login");
        receiverIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiverIntent.putExtra("extra_broadcast_action_userentity_key_need_callback", isNeedCallback);
        receiverIntent.putExtra("extra_broadcast_action_userentity_key",
                Base64Helper.encode(UserEntity.toJson(userEntity)));
        receiverIntent.setPackage(packageName);
        Logger.logMessage(
                TAG + "： send login success broadcast to pkg  ="
                        + packageName + " , isNeedCallback = " + isNeedCallback
        );
        sendWithFlags(context, receiverIntent);

        sendWithPermission(context, buildUserEntityIntent(packageName, userEntity, isNeedCallback));
    }

    public static void sendLoginResultToCloudApps(Context context, String packageName, UserEntity userEntity) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Goes to every whitelisted package except the requester, compared without case, so
        // "Com.X" skips "com.x". The callback flag is false for each of these copies.
        for (String pkgNamge : PackageWhitelist.systemPackages) {
            if (!packageName.equalsIgnoreCase(pkgNamge)) {
                Logger.log(TAG, "send login result to cloud app broadcast  pkgNamge = " + pkgNamge);
                sendLoginSuccessBroadcastWithCallback(context, pkgNamge, userEntity, false);
            }
        }
    }

    /**
     * 个人信息改变广播
     *
     * @param businessType 业务类型
     * @param oldValue     旧值
     * @param newValue     新值
     */
    public static void sendUserInfoChangedBroadcast(Context context, String businessType,
                                                    String oldValue, String newValue) {
        Intent intent = new Intent("com.usercenter.action.broadcast.USERINFO_CHANGED");
        intent.putExtra("business_type", businessType);
        intent.putExtra("old_value", oldValue);
        intent.putExtra("new_value", newValue);
        // setFlags replaces the flags where addFlags would add to them. The intent is new, so this
        // flag ends up as the only one.
        intent.setFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        Logger.log(TAG, "sendUserInfoChangedBroadcast");
        LogoutBroadcaster.sendWithFlags(context, intent);
    }
}
