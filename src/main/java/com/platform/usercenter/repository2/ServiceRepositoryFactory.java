/*
 * Supplies ServiceRepositoryImpl instances to a javax.inject Provider graph. create stores three
 * providers: one for the account provider, one for the service list cache and one for the service
 * data source. get asks each for an instance and passes them to newInstance in a fixed order that
 * matches the implementation's constructor.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.accountservice.ServiceListProvider;
import com.platform.usercenter.repository3.ServiceRepository;

import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Provider<ServiceRepositoryImpl> {
  private final Provider<IAccountProvider> accountProvider;
  private final Provider<ServiceListProvider> serviceCacheProvider;
  private final Provider<ServiceRepository> serviceDataSourceProvider;

  public ServiceRepositoryFactory(
      Provider<IAccountProvider> accountProvider,
      Provider<ServiceListProvider> serviceCacheProvider,
      Provider<ServiceRepository> serviceDataSourceProvider) {
    this.accountProvider = accountProvider;
    this.serviceCacheProvider = serviceCacheProvider;
    this.serviceDataSourceProvider = serviceDataSourceProvider;
  }

  public static ServiceRepositoryFactory create(
      Provider<IAccountProvider> accountProvider,
      Provider<ServiceListProvider> serviceCacheProvider,
      Provider<ServiceRepository> serviceDataSourceProvider) {
    return new ServiceRepositoryFactory(
            accountProvider, serviceCacheProvider, serviceDataSourceProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the repository directly, skipping
   * the providers.
   */
  public static ServiceRepositoryImpl newInstance(
      IAccountProvider accountProvider,
      ServiceListProvider serviceCache,
      ServiceRepository serviceDataSource) {
    return new ServiceRepositoryImpl(accountProvider, serviceCache, serviceDataSource);
  }

  @Override
  public ServiceRepositoryImpl get() {
    // Resolves all three providers on every call and keeps no built repository, so instance
    // sharing is left to the providers' own scoping.
    return newInstance(
            accountProvider.get(), serviceCacheProvider.get(), serviceDataSourceProvider.get());
  }
}
