package com.platform.usercenter.repository2;

import com.platform.usercenter.ac.storage.StorageManager;
import com.platform.usercenter.account.third.api.ITrafficProvider;

import h.a.a_2;

/**
 * Builds a TrafficRepository. Each get() makes a new instance, so the in-memory traffic cache is
 * never shared between instances.
 */
public final class TrafficRepositoryFactory implements a_2 {
  private final a_2<ITrafficProvider> trafficProvider;

  private final a_2<StorageManager> trafficStorage;

  public TrafficRepositoryFactory(a_2<ITrafficProvider> trafficProvider,
      a_2<StorageManager> trafficStorage) {
    this.trafficProvider = trafficProvider;
    this.trafficStorage = trafficStorage;
  }

  @Override
  public TrafficRepository get() {
    return newInstance(trafficProvider.get(), trafficStorage.get());
  }

  public static TrafficRepositoryFactory create(
      a_2<ITrafficProvider> trafficProvider,
      a_2<StorageManager> trafficStorage) {
    return new TrafficRepositoryFactory(trafficProvider, trafficStorage);
  }

  public static TrafficRepository newInstance(ITrafficProvider trafficProvider,
      StorageManager trafficStorage) {
    return new TrafficRepository(trafficProvider, trafficStorage);
  }
}
