package com.platform.usercenter.data;

/**
 * Answer of the logout confirmation screen: log out or not, and whether to clear local data.
 */
public class LogoutResultConfirm {
    public final boolean mIsLogout;
    public final boolean mIsClean;

    public LogoutResultConfirm(boolean isLogout, boolean isClean) {
        this.mIsLogout = isLogout;
        this.mIsClean = isClean;
    }
}
