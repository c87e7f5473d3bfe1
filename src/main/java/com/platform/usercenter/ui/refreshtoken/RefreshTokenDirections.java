/*
 * Static helpers that build the refresh-token navigation actions for verify-code login and
 * password login. They delegate to NavRefreshTokenDirections and pass their arguments through
 * unchanged.
 */
package com.platform.usercenter.ui.refreshtoken;

import androidx.annotation.NonNull;

import com.platform.usercenter.diff.com.NavRefreshTokenDirections;

public class RefreshTokenDirections {

    @NonNull
    public static NavRefreshTokenDirections.ActionFragmentLoginWithVerifyCode createLoginWithVerifyCodeDirections(boolean isFirstLogin, @NonNull String loginType) {
        return NavRefreshTokenDirections.actionLoginWithVerifyCode(isFirstLogin, loginType);
    }

    @NonNull
    public static NavRefreshTokenDirections.ActionFragmentLoginWithPassword createLoginWithPasswordDirections(@NonNull String fromLogTag) {
        return NavRefreshTokenDirections.actionLoginWithPassword(fromLogTag);
    }
}
