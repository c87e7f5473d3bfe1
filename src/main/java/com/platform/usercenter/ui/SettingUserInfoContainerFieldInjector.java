/*
 * Writes a ViewModelProvider.Factory into a SettingUserInfoContainerFragment field with one
 * unchecked assignment; null is stored as given.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class SettingUserInfoContainerFieldInjector {
  public static void injectViewModelFactory(SettingUserInfoContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
