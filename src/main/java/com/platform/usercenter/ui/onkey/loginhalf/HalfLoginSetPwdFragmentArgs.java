package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Arguments of the set-password dialog after a half-screen login ("login_source", "skippable").
 */
public class HalfLoginSetPwdFragmentArgs {
    private final String loginSource;
    private final boolean skippable;

    private HalfLoginSetPwdFragmentArgs(String loginSource, boolean skippable) {
        this.loginSource = loginSource;
        this.skippable = skippable;
    }

    @NonNull
    public static HalfLoginSetPwdFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return new HalfLoginSetPwdFragmentArgs(bundle.getString("login_source", ""), bundle.getBoolean("skippable", true));
    }

    public String getLoginSource() {
        return loginSource;
    }

    public boolean getSkippable() {
        return skippable;
    }
}
