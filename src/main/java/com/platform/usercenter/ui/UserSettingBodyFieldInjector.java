/*
 * Writes a ViewModelProvider.Factory and the isExpVersion, hideLogoutSummary and canShowFindPhone
 * flags into a UserSettingBodyFragment. Each setter is one unchecked field assignment that
 * replaces any earlier value, and no call order is required.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class UserSettingBodyFieldInjector {
  public static void injectViewModelFactory(UserSettingBodyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExpVersion(UserSettingBodyFragment instance, boolean isExpVersion) {
    instance.isExpVersion = isExpVersion;
  }

  public static void injectHideLogoutSummary(UserSettingBodyFragment instance, boolean hideLogoutSummary) {
    instance.hideLogoutSummary = hideLogoutSummary;
  }

  public static void injectCanShowFindPhone(UserSettingBodyFragment instance, boolean canShowFindPhone) {
    instance.canShowFindPhone = canShowFindPhone;
  }
}
