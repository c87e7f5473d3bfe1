/*
 * Gives web pages the signed-in account through one account-core provider, which ARouter resolves
 * when this class is first loaded, so the router must already be set up before any member is
 * touched. Every method reads that shared provider. getAccountEntity parses the provider's open-id
 * JSON into a UcAccountEntity and replaces its authToken with the provider's ssoid, read through
 * getSecondaryToken with the application context held by AppContextHolder.
 */
package com.calrario.usercenter.webview.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.json.JsonHelper;

@Keep
public class UcAccountApiProvider {

    public static final String LOGIN = "PATH_ACCOUNT_PD_LOGIN";
    public static final String HALF_LOGIN = "PATH_HALF_LOGIN";
    public static final String NEW_USER_REGISTER = "PATH_ACCOUNT_NEW_USER_REGISTER";
    public static final String USER_VERIFICATION_DIALOG = "/account_core/account_mode_menu";
    /**
     * 个人信息服务
     */
    public static final String HOME = "/user_info/home";

    /**
     * Resolved once, during static initialization, and shared by every method below; the later
     * getters never look up the route again.
     */
    public static final IAccountCoreProvider ACCOUNT_BASE_PROVIDER = (IAccountCoreProvider) ARouter.getInstance().build("/account_core/account_base_main").navigation();

    public static boolean checkHasAccount() {
        return ACCOUNT_BASE_PROVIDER.isLogin();
    }

    public static IAccountCoreProvider getAccountBaseProvider() {
        return ACCOUNT_BASE_PROVIDER;
    }

    /**
     * Returns null when the open-id JSON is null or empty, since TextUtils.isEmpty covers both
     * cases. Otherwise, whatever authToken the JSON carried is overwritten with the ssoid.
     */
    public static UcAccountEntity getAccountEntity() {
        String openIdJson = ACCOUNT_BASE_PROVIDER.getOpenId();
        if (!TextUtils.isEmpty(openIdJson)) {
            UcAccountEntity entity = JsonHelper.fromJson(openIdJson, UcAccountEntity.class);
            // Needs AppContextHolder.init to have run, or the provider receives a null context
            // here.
            entity.authToken = getSecondaryToken(AppContextHolder.appContext);
            return entity;
        } else {
            return null;
        }
    }

    /**
     * The "secondary token" is the provider's ssoid for this context; nothing else is added.
     */
    public static String getSecondaryToken(Context context) {
        return ACCOUNT_BASE_PROVIDER.getSsoid(context);
    }
}
