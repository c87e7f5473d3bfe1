/*
 * Sets up the account SDK for a given context and reports which account package it would use.
 * initAccountSdk first works out a device guid, which it reads from or stores in the "msp_config"
 * preferences. It then builds the client config, passing that guid as both guid and ouid. Last, it
 * registers one agent wrapper, chosen by brand, by a device hash match, by the useHeytapAccount
 * flag and by which account apps the device supports. getAccountPackageName follows the same
 * branching but registers nothing. It only returns the package name that matches the chosen path.
 */
package com.heytap.msp.account.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.msp.sdk.base.common.util.DeviceUtils;
import com.heytap.usercenter.accountsdk.AcExtension;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAgentClient;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.basic.env.EnvConfig;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;
import com.platform.usercenter.AppContextHolder;

import openid.client.sdk.core.OpenIdHelper;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountOperationUtils {
    /**
     * The guid has to be settled before the builder is made, because the builder reads it twice.
     * AppContextHolder and AppConfig.isExp are set before AccountAgent.register runs, so the
     * registered agent starts with them in place.
     */
    public static void initAccountSdk(final Context context, final AccountConfig accountConfig) {
        String guid;
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context, "msp_config", 0);
        String value = sharedPreferencesHelper.getValue("guid", "");
        // The stored default is "", which fails this pattern, so the first call never takes the
        // reuse branch. A stored value with any character outside ASCII letters and digits is also
        // thrown away and worked out again.
        if (!value.matches("^[0-9a-zA-Z]+$")) {
            // Below Android 10 the guid stays empty and nothing is saved, so each later call on
            // such a device lands here again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                LogUtils.d("AccountOperationUtils", "less Q set NULL");
                guid = "";
            } else if (DeviceUtils.shouldUseOpenId()) {
                OpenIdHelper.init(context);
                // When open ID is supported the guid is left empty and nothing is stored. Later
                // calls therefore check for support again instead of reusing a saved value.
                if (OpenIdHelper.isSupported()) {
                    LogUtils.d("AccountOperationUtils", "own set NULL");
                    guid = "";
                } else {
                    LogUtils.d("AccountOperationUtils", "openID not supprot gen GUID");
                    guid = generateGuid();
                    // Saving the generated value means the next call matches the pattern and takes
                    // the reuse branch, so the guid stays the same across runs.
                    sharedPreferencesHelper.putValue("guid", guid);
                    sharedPreferencesHelper.apply();
                }
            } else {
                LogUtils.d("AccountOperationUtils", "gen GUID");
                guid = generateGuid();
                sharedPreferencesHelper.putValue("guid", guid);
                sharedPreferencesHelper.apply();
            }
        } else {
            LogUtils.d("AccountOperationUtils", "get GUID");
            guid = value;
        }
        AppContextHolder.init(context);
        AppConfig.isExp = accountConfig.isExp;
        LogUtils.d("AccountOperationUtils", "set guid to Lib: " + guid);
        // accountConfig.env is used as an index into the enum values. A negative or too-large
        // value throws ArrayIndexOutOfBoundsException before any agent is registered.
        AccountSDKConfig.Builder builder = new AccountSDKConfig.Builder().context(context).area(accountConfig.country).guid(guid).ouid(guid).brand(Build.BRAND).env(AccountSDKConfig.ENV.values()[accountConfig.env]);
        if (accountConfig.extension != null) {
            // The anonymous AcExtension does not take a copy of the answers. Each time the SDK
            // asks, it reads from accountConfig.extension, so a change there shows up at once.
            builder.extension(new AcExtension() {
                @Override
                public boolean isForeground() {
                    return accountConfig.extension.isForeground();
                }

                @Override
                public boolean isShowAcPage() {
                    return accountConfig.extension.isShowAcPage();
                }
            });
        }
        AccountAgentClient.get().init(builder.create());
        // DEBUG is read from LogUtils on every call, not captured once. ENV returns the same raw
        // int that indexed the enum above.
        EnvConfig envConfig = new EnvConfig() {

            @Override
            public boolean DEBUG() {
                return LogUtils.isDebug();
            }

            @Override
            public int ENV() {
                return accountConfig.env;
            }
        };
        if (BizSupportUtil.isHeytapBrand()) {
            LogUtils.d("AccountOperationUtils", "isHeytapBrand");
            // This branch runs only when the device hash matches and the caller has not asked for
            // the heytap account. In every other case it drops to the else branch, which only
            // checks whether UC is supported.
            if (DeviceUtils.matchesHash("5836b6c1f251363d1ebc8e1c2e1fb9b9") && !accountConfig.useHeytapAccount) {
                LogUtils.d("AccountOperationUtils", "is Op");
                if (BizSupportUtil.isSupportOP(context)) {
                    LogUtils.d("AccountOperationUtils", "isSupportOP");
                    LogUtils.d("AccountOperationUtils", "try to find OPAccountAgentWrapper");
                    // The class is loaded by reflection so the build still works without it. Any
                    // failure goes to the catch block, such as a missing class, no public no-arg
                    // constructor, or a type that is not an AccountAgentInterface. Each of those
                    // registers SDKAccountAgentWrapper instead.
                    try {
                        Class<?> cls = Class.forName("com.heytap.opnearmesdk.OPAccountAgentWrapper");
                        if (cls != null) {
                            Constructor<?> constructor = cls.getConstructor();
                            LogUtils.d("AccountOperationUtils", "init OPAccountAgentWrapper");
                            AccountAgent.register(context, (AccountAgentInterface) constructor.newInstance(), accountConfig.statistics, envConfig);
                        } else {
                            AccountAgent.register(context, new SDKAccountAgentWrapper(), accountConfig.statistics, envConfig);
                            LogUtils.d("AccountOperationUtils", "init SDKAccountAgentWrapper");
                        }
                    } catch (Exception ignored) {
                        LogUtils.e("AccountOperationUtils", "OPAccountAgentWrapper NOT found");
                        AccountAgent.register(context, new SDKAccountAgentWrapper(), accountConfig.statistics, envConfig);
                        LogUtils.d("AccountOperationUtils", "init SDKAccountAgentWrapper");
                    }
                } else if (BizSupportUtil.isSupportUC(context)) {
                    LogUtils.d("AccountOperationUtils", "isSupportUC");
                    AccountAgent.register(context, new AccountAgentWrapper(), accountConfig.statistics, envConfig);
                    LogUtils.d("AccountOperationUtils", "init AccountAgentWrapper");
                } else {
                    LogUtils.d("AccountOperationUtils", "is not SupportOP");
                    AccountAgent.register(context, new SDKAccountAgentWrapper(), accountConfig.statistics, envConfig);
                    LogUtils.d("AccountOperationUtils", "init SDKAccountAgentWrapper");
                }
            } else {
                LogUtils.d("AccountOperationUtils", "is or");
                if (BizSupportUtil.isSupportUC(context)) {
                    LogUtils.d("AccountOperationUtils", "isSupportUC");
                    AccountAgent.register(context, new AccountAgentWrapper(), accountConfig.statistics, envConfig);
                    LogUtils.d("AccountOperationUtils", "init AccountAgentWrapper");
                } else {
                    LogUtils.d("AccountOperationUtils", "is not SupportUC");
                    AccountAgent.register(context, new SDKAccountAgentWrapper(), accountConfig.statistics, envConfig);
                    LogUtils.d("AccountOperationUtils", "init SDKAccountAgentWrapper");
                }
            }
        } else {
            LogUtils.d("AccountOperationUtils", "is not HeytapBrand");
            // On a device that fails the brand check, SDKAccountAgentWrapper is always registered,
            // whatever the other flags say.
            AccountAgent.register(context, new SDKAccountAgentWrapper(), accountConfig.statistics, envConfig);
            LogUtils.d("AccountOperationUtils", "init SDKAccountAgentWrapper");
        }
    }

    private static String generateGuid() {
        // The result is an eight-digit prefix of two-digit year, month, day and hour, followed by
        // DeviceUtils.randomString(). Locale.US keeps the prefix in ASCII digits. For example, a
        // call at 14:00 gives a prefix ending in "14".
        return new SimpleDateFormat("yyMMddHH", Locale.US).format(new Date()) + DeviceUtils.randomString();
    }

    /**
     * It returns "" on a device that fails the brand check, or when no supported user center
     * package is found.
     */
    public static String getAccountPackageName(Context context, AccountConfig accountConfig) {
        String packageName = "";
        // 0: none, 1: OP account wrapper, 2: user center package found
        int accountType = 0;
        if (BizSupportUtil.isHeytapBrand()) {
            if (DeviceUtils.matchesHash("5836b6c1f251363d1ebc8e1c2e1fb9b9") && !accountConfig.useHeytapAccount) {
                if (BizSupportUtil.isSupportOP(context)) {
                    accountType = 1;
                } else {
                    // On the hash-matched path without OP support, it falls back to the UC
                    // package. An empty name leaves accountType at 0, and "" is returned.
                    packageName = BizSupportUtil.getSupportUCPackageName(context);
                    if (!TextUtils.isEmpty(packageName)) {
                        accountType = 2;
                    }
                }
            } else {
                packageName = BizSupportUtil.getSupportUCPackageName(context);
                if (!TextUtils.isEmpty(packageName)) {
                    accountType = 2;
                }
            }
        }
        new SDKAccountAgentWrapper();
        if (accountType == 1) {
            // packageName is still "" here, because case 1 never sets it. If the class cannot be
            // loaded or built, the exception is swallowed and "" is returned. If it builds, the
            // decoded constant is returned.
            try {
                Class<?> cls = Class.forName("com.heytap.opnearmesdk.OPAccountAgentWrapper");
                if (cls != null) {
                    AccountAgentInterface agent = (AccountAgentInterface) cls.getConstructor().newInstance();
                    packageName = StringDecoder.decode("kge&gfmxd}{&ikkg}f|");
                }
            } catch (Exception ignored) {
            }
        }
        return packageName;
    }

    public static void handleIntent(Intent intent, Callback callback) {
    }

    public static void requestLogin(Context context, Callback<BizResponse<UserEntity>> callback) {
    }

    public static void requestToken(Context context, AccountRequest accountRequest, Callback callback) {
    }
}
