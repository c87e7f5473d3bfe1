package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Arguments of the password dialog of the refresh-token graph, as the graph's
 * action_fragment_login_with_password puts them (key "from_log_tag").
 */
public class RefreshTokenPwdLoginFragmentArgs {
    private final String source;

    private RefreshTokenPwdLoginFragmentArgs(String source) {
        this.source = source;
    }

    @NonNull
    public static RefreshTokenPwdLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(RefreshTokenPwdLoginFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("from_log_tag")) {
            throw new IllegalArgumentException("Required argument \"from_log_tag\" is missing and does not have an android:defaultValue");
        }
        String source = bundle.getString("from_log_tag");
        if (source == null) {
            throw new IllegalArgumentException("Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
        }
        return new RefreshTokenPwdLoginFragmentArgs(source);
    }

    @NonNull
    public String getSource() {
        return source;
    }
}
