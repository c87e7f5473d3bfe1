package com.platform.usercenter.verify.viewmodel;

import androidx.lifecycle.ViewModel;

import h.a.a_2;

import java.util.Map;

public final class VerifyViewModelFactoryProvider implements a_2 {
  private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> providersMap;

  public VerifyViewModelFactoryProvider(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> providersMap) {
    this.providersMap = providersMap;
  }

  @Override
  public VerifyViewModelFactory get() {
    return createFactory(providersMap.get());
  }

  public static VerifyViewModelFactoryProvider create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> providersMap) {
    return new VerifyViewModelFactoryProvider(providersMap);
  }

  /**
   * This static form builds the factory straight from a map, without going through a provider.
   */
  public static VerifyViewModelFactory createFactory(Map<Class<? extends ViewModel>, a_2<ViewModel>> providersMap) {
    return new VerifyViewModelFactory(providersMap);
  }
}
