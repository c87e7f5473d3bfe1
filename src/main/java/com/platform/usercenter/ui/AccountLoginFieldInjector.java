/*
 * Writes four dependencies into an AccountLoginActivity: an account provider, a router, and
 * Provider handles for the diff provider and the view-model factory. Each method is a single field
 * write without checks.
 */
package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.components.provider.IAccountProvider;

import javax.inject.Provider;

/**
 * This assigns AccountLoginActivity fields directly. The Provider arguments are stored exactly as given
 * and nothing is resolved here.
 */
public final class AccountLoginFieldInjector {
  public static void injectAccountProvider(AccountLoginActivity instance,
      IAccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectDiffProvider(AccountLoginActivity instance,
      Provider<IDiffProvider> diffProvider) {
    instance.diffProvider = diffProvider;
  }

  /**
   * The wildcard lets a Provider of any ViewModelProvider.Factory subtype be stored in the field.
   */
  public static void injectViewModelFactory(AccountLoginActivity instance,
      Provider<? extends ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(AccountLoginActivity instance, ARouter router) {
    instance.router = router;
  }
}
