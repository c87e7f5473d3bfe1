/*
 * Writes an IAccountProvider, a ViewModelProvider.Factory and the limited and restricted mode
 * flags into a SettingUserInfoFragment. Every setter is a single field assignment with no checks,
 * so nulls are stored as given, later calls replace earlier values, and no call order is required.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.components.provider.IAccountProvider;

public final class SettingUserInfoFieldInjector {
  public static void injectAccountProvider(SettingUserInfoFragment instance, IAccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectViewModelFactory(SettingUserInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLimitedMode(SettingUserInfoFragment instance, boolean isLimitedMode) {
    instance.isLimitedMode = isLimitedMode;
  }

  public static void injectRestrictedMode(SettingUserInfoFragment instance, boolean isRestrictedMode) {
    instance.isRestrictedMode = isRestrictedMode;
  }
}
