/*
 * Contract for injecting dependencies into a LogoutDialogActivity instance.
 */
package com.platform.usercenter.logout.di;

import com.platform.usercenter.diff.logout.LogoutDialogActivity;

/**
 * LogoutDialog注入器
 *
 */
public interface LogoutDialogInjector {

    void inject(LogoutDialogActivity activity);
}
