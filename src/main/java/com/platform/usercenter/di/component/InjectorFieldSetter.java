/*
 * Writes a DispatchingAndroidInjector straight into a ComponentHolder's injector field through a
 * static helper.
 */
package com.platform.usercenter.di.component;

import dagger.android.DispatchingAndroidInjector;

public final class InjectorFieldSetter
{
  public static void setInjector(ComponentHolder holder, DispatchingAndroidInjector<Object> injector)
  {
    holder.injector = injector;
  }
}
