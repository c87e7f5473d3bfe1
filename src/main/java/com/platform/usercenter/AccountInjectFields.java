/*
 * Lets code outside AccountInject2 store the injector that its inject and androidInjector methods
 * use.
 */
package com.platform.usercenter;

import dagger.android.DispatchingAndroidInjector;

public final class AccountInjectFields {
  public static void setInjector(AccountInject2 instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
