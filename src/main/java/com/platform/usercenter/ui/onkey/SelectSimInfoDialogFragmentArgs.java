package com.platform.usercenter.ui.onkey;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Argument of the SIM chooser dialog: whether the chosen SIM is for login or for registration.
 */
public class SelectSimInfoDialogFragmentArgs {
    private final String loginType;

    private SelectSimInfoDialogFragmentArgs(String loginType) {
        this.loginType = loginType;
    }

    @NonNull
    public static SelectSimInfoDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return new SelectSimInfoDialogFragmentArgs(bundle.getString("login_type", "LOGIN"));
    }

    public String getLoginType() {
        return loginType;
    }
}
