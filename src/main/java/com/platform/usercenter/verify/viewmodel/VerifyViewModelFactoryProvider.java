/*
 * Builds a VerifyViewModelFactory from a provider of the map from ViewModel class to Provider.
 * Each get call asks that provider for the map again and wraps it in a new factory, so no factory
 * is reused between calls. create and createFactory are static entry points for the same two
 * steps.
 */
package com.platform.usercenter.verify.viewmodel;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

public final class VerifyViewModelFactoryProvider implements Provider<VerifyViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap;

  public VerifyViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap) {
    this.providersMap = providersMap;
  }

  @Override
  public VerifyViewModelFactory get() {
    return createFactory(providersMap.get());
  }

  public static VerifyViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMap) {
    return new VerifyViewModelFactoryProvider(providersMap);
  }

  public static VerifyViewModelFactory createFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providersMap) {
    return new VerifyViewModelFactory(providersMap);
  }
}
