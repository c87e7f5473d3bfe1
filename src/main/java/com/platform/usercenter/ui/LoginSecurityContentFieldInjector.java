/*
 * Static setters for the nested LoginSecurityContentFragment: one writes its
 * ViewModelProvider.Factory and three write its logged-out, restricted and limited mode flags.
 * Each is a single unchecked field assignment, so a later call replaces an earlier value and a
 * null factory is stored as is.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class LoginSecurityContentFieldInjector {
  public static void injectViewModelFactory(LoginSecurityFragment.LoginSecurityContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedOutMode(LoginSecurityFragment.LoginSecurityContentFragment instance, boolean isLoggedOutMode) {
    instance.isLoggedOutMode = isLoggedOutMode;
  }

  public static void injectRestrictedMode(LoginSecurityFragment.LoginSecurityContentFragment instance, boolean isRestrictedMode) {
    instance.isRestrictedMode = isRestrictedMode;
  }

  public static void injectLimitedMode(LoginSecurityFragment.LoginSecurityContentFragment instance, boolean isLimitedMode) {
    instance.isLimitedMode = isLimitedMode;
  }
}
