package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Arguments of the verify-code dialog of the refresh-token graph, as the graph's
 * action_fragment_login_with_verify_code puts them ("from_one_key", "account_type").
 */
public class RefreshTokenVerifyLoginFragmentArgs {
    private final boolean isFirstLogin;
    private final String loginType;

    private RefreshTokenVerifyLoginFragmentArgs(boolean isFirstLogin, String loginType) {
        this.isFirstLogin = isFirstLogin;
        this.loginType = loginType;
    }

    @NonNull
    public static RefreshTokenVerifyLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(RefreshTokenVerifyLoginFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("from_one_key")) {
            throw new IllegalArgumentException("Required argument \"from_one_key\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("account_type")) {
            throw new IllegalArgumentException("Required argument \"account_type\" is missing and does not have an android:defaultValue");
        }
        String loginType = bundle.getString("account_type");
        if (loginType == null) {
            throw new IllegalArgumentException("Argument \"account_type\" is marked as non-null but was passed a null value.");
        }
        return new RefreshTokenVerifyLoginFragmentArgs(bundle.getBoolean("from_one_key"), loginType);
    }

    public boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    @NonNull
    public String getLoginType() {
        return loginType;
    }
}
