/*
 * Supplies the active SIM subscription list for the Context from contextProvider, through
 * DeviceModule.getSimInfoList.
 */
package com.platform.usercenter.di.factory;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class SimInfoListFactory implements Provider {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public SimInfoListFactory(DeviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SimInfoListFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new SimInfoListFactory(module, contextProvider);
  }

  /**
   * The null check cannot fire, because getSimInfoList returns an empty list for old API levels, a
   * missing READ_PHONE_STATE grant, a null platform list or a thrown error.
   */
  public static List<SubscriptionInfo> provideSimInfoList(DeviceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.getSimInfoList(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<SubscriptionInfo> get() {
    return provideSimInfoList(module, contextProvider.get());
  }
}
