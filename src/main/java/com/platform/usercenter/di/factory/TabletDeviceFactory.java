/*
 * Supplies the tablet flag from DeviceModule.isTabletDevice, true when AppConfig.sdkVersion is at
 * least 10 or the device check passes; get() boxes it and re-evaluates it on each call.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;

public final class TabletDeviceFactory implements Provider {
  private final DeviceModule module;

  public TabletDeviceFactory(DeviceModule module) {
    this.module = module;
  }

  public static TabletDeviceFactory create(DeviceModule module) {
    return new TabletDeviceFactory(module);
  }

  public static boolean provideTabletDevice(DeviceModule instance) {
    return instance.isTabletDevice();
  }

  @Override
  public Boolean get() {
    return provideTabletDevice(module);
  }
}
