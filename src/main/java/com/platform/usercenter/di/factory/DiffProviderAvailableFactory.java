/*
 * Supplies whether the diff module is on, via DeviceModule.isDiffAvailable, which answers false on
 * any lookup failure; get() boxes the result and asks again each time.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;

public final class DiffProviderAvailableFactory implements Provider {
  private final DeviceModule module;

  public DiffProviderAvailableFactory(DeviceModule module) {
    this.module = module;
  }

  public static DiffProviderAvailableFactory create(DeviceModule module) {
    return new DiffProviderAvailableFactory(module);
  }

  public static boolean provideDiffAvailable(DeviceModule instance) {
    return instance.isDiffAvailable();
  }

  @Override
  public Boolean get() {
    return provideDiffAvailable(module);
  }
}
