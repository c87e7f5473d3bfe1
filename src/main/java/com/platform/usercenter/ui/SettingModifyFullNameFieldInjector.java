/*
 * Writes a ViewModelProvider.Factory into a SettingModifyFullNameFragment field with one unchecked
 * assignment; a later call replaces it.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class SettingModifyFullNameFieldInjector {
  public static void injectViewModelFactory(SettingModifyFullNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
