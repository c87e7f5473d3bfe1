/*
 * Dependency-injection provider for TrafficRepository. Each get takes the current ITrafficProvider
 * and StorageManager from their providers and builds a new repository, and each repository built
 * has its own in-memory token map. create and newInstance are static entry points for building the
 * factory or a repository directly.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.ac.storage.StorageManager;
import com.platform.usercenter.account.third.api.ITrafficProvider;

import javax.inject.Provider;

public final class TrafficRepositoryFactory implements Provider<TrafficRepository> {
  private final Provider<ITrafficProvider> trafficProvider;

  private final Provider<StorageManager> trafficStorage;

  public TrafficRepositoryFactory(Provider<ITrafficProvider> trafficProvider,
      Provider<StorageManager> trafficStorage) {
    this.trafficProvider = trafficProvider;
    this.trafficStorage = trafficStorage;
  }

  @Override
  public TrafficRepository get() {
    return newInstance(trafficProvider.get(), trafficStorage.get());
  }

  public static TrafficRepositoryFactory create(
      Provider<ITrafficProvider> trafficProvider,
      Provider<StorageManager> trafficStorage) {
    return new TrafficRepositoryFactory(trafficProvider, trafficStorage);
  }

  public static TrafficRepository newInstance(ITrafficProvider trafficProvider,
      StorageManager trafficStorage) {
    return new TrafficRepository(trafficProvider, trafficStorage);
  }
}
