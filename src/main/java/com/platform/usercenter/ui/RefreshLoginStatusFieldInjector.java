/*
 * Writes a ViewModelProvider.Factory into a RefreshLoginStatusFragment field with one unchecked
 * assignment; null is stored as given.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

public final class RefreshLoginStatusFieldInjector {
  public static void injectViewModelFactory(RefreshLoginStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
