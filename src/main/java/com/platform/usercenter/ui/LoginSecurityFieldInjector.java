/*
 * Static setters that write a ViewModelProvider.Factory and the restricted and limited mode flags
 * into a LoginSecurityFragment. Each is one field assignment without checks, and later calls
 * overwrite earlier ones.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class LoginSecurityFieldInjector {
  public static void injectViewModelFactory(LoginSecurityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRestrictedMode(LoginSecurityFragment instance, boolean isRestrictedMode) {
    instance.isRestrictedMode = isRestrictedMode;
  }

  public static void injectLimitedMode(LoginSecurityFragment instance, boolean isLimitedMode) {
    instance.isLimitedMode = isLimitedMode;
  }
}
