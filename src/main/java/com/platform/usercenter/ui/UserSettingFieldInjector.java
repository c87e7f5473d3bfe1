/*
 * Writes a ViewModelProvider.Factory, the isResetPasswdFlow and hideMenu flags, and the loginUrl
 * and pendingAction strings into a UserSettingFragment. Each setter is one field assignment with
 * no checks, so null or empty strings are stored as given and a later call replaces the earlier
 * value.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class UserSettingFieldInjector {
  public static void injectViewModelFactory(UserSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResetPasswdFlow(UserSettingFragment instance, boolean isResetPasswdFlow) {
    instance.isResetPasswdFlow = isResetPasswdFlow;
  }

  public static void injectHideMenu(UserSettingFragment instance, boolean hideMenu) {
    instance.hideMenu = hideMenu;
  }

  public static void injectLoginUrl(UserSettingFragment instance, String loginUrl) {
    instance.loginUrl = loginUrl;
  }

  public static void injectPendingAction(UserSettingFragment instance, String pendingAction) {
    instance.pendingAction = pendingAction;
  }
}
