package com.platform.usercenter.repository2;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.accountservice.ServiceListProvider;
import com.platform.usercenter.repository3.ServiceRepository;

import h.a.a_2;

public final class ServiceRepositoryFactory implements a_2 {
  private final a_2<IAccountProvider> accountProvider;
  private final a_2<ServiceListProvider> serviceCacheProvider;
  private final a_2<ServiceRepository> serviceDataSourceProvider;

  public ServiceRepositoryFactory(
      a_2<IAccountProvider> accountProvider,
      a_2<ServiceListProvider> serviceCacheProvider,
      a_2<ServiceRepository> serviceDataSourceProvider) {
    this.accountProvider = accountProvider;
    this.serviceCacheProvider = serviceCacheProvider;
    this.serviceDataSourceProvider = serviceDataSourceProvider;
  }

  /**
   * Keeps the providers unresolved. Nothing is obtained from them until get() is called.
   */
  public static ServiceRepositoryFactory create(
      a_2<IAccountProvider> accountProvider,
      a_2<ServiceListProvider> serviceCacheProvider,
      a_2<ServiceRepository> serviceDataSourceProvider) {
    return new ServiceRepositoryFactory(
            accountProvider, serviceCacheProvider, serviceDataSourceProvider);
  }

  public static ServiceRepositoryImpl newInstance(
      IAccountProvider accountProvider,
      ServiceListProvider serviceCache,
      ServiceRepository serviceDataSource) {
    return new ServiceRepositoryImpl(accountProvider, serviceCache, serviceDataSource);
  }

  @Override
  public ServiceRepositoryImpl get() {
    // All three providers are resolved on every get(), in constructor order, and a new
    // ServiceRepositoryImpl is built each time. Callers that need one shared instance must keep it
    // themselves.
    return newInstance(
            accountProvider.get(), serviceCacheProvider.get(), serviceDataSourceProvider.get());
  }
}
