/*
 * Lets code outside DiffInject store the injector that its inject and androidInjector use.
 */
package com.platform.usercenter;

import dagger.android.DispatchingAndroidInjector;

public final class DiffInjectFields {
  public static void setInjector(DiffInject instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
