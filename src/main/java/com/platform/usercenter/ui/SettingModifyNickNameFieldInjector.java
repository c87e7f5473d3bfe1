/*
 * Writes the limited-mode flag and a ViewModelProvider.Factory into a
 * SettingModifyNickNameFragment. Each setter is one unchecked assignment, and the two can be
 * called in either order.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class SettingModifyNickNameFieldInjector {
  public static void injectLimitedMode(SettingModifyNickNameFragment instance, boolean isLimitedMode) {
    instance.isLimitedMode = isLimitedMode;
  }

  public static void injectViewModelFactory(SettingModifyNickNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
