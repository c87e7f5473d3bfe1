/*
 * Implements ServiceParseApi on top of the ServiceListProvider cache and the ServiceRepository
 * network source. getServiceInfo builds a DatabaseBoundResource that reads the current token from
 * the account provider and fetches the service group with it. It writes that result into the cache
 * and serves cached ServiceParseInfo as LiveData. parseServiceInfo, fetchServiceInfo and clear
 * forward straight to the cache.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.DatabaseBoundResource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.accountservice.ServiceListProvider;
import com.platform.usercenter.repository3.ServiceRepository;

public class ServiceRepositoryImpl implements ServiceParseApi {

  private final IAccountProvider accountProvider;
  private final ServiceListProvider serviceCache;
  private final ServiceRepository serviceDataSource;

  ServiceRepositoryImpl(
      IAccountProvider accountProvider,
      ServiceListProvider serviceCache,
      ServiceRepository serviceDataSource) {
    this.accountProvider = accountProvider;
    this.serviceCache = serviceCache;
    this.serviceDataSource = serviceDataSource;
  }

  @Override
  public ServiceParseInfo parseServiceInfo(@NonNull UserProfileInfo profileInfo) {
    // Synchronous and answered by the cache alone; no network request is built here.
    return serviceCache.getPasswordInfo(profileInfo);
  }

  @Override
  public LiveData<Resource<ServiceParseInfo>> getServiceInfo() {
    return new NetworkBoundResource2<>(
        new DatabaseBoundResource<ServiceParseInfo, ServiceGroup>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<ServiceGroup>> createCall(String pToken) {
            return serviceDataSource.fetchServiceGroup(pToken);
          }

          @Override
          protected boolean shouldFetch(@Nullable ServiceParseInfo data) {
            // Returns true whatever the cached data holds, so cached content is never used to skip
            // the request.
            return true;
          }

          @Override
          protected LiveData<String> loadUrl() {
            // Reads the token from the account provider at call time instead of storing one, so
            // the account current at that moment is used.
            return accountProvider.getCurrentToken();
          }

          @NonNull
          @Override
          protected LiveData<ServiceParseInfo> loadFromDb() {
            return serviceCache.getExtraServiceLiveData();
          }

          @Override
          protected void saveCallResult(@NonNull ServiceGroup serviceGroup) {
            // Writes the raw ServiceGroup into the cache; loadFromDb returns ServiceParseInfo from
            // that same cache object.
            serviceCache.setRemoteGroups(serviceGroup);
          }
        }).asLiveData();
  }

  @Override
  public LiveData<Resource<ServiceParseInfo>> fetchServiceInfo(
      @NonNull UserProfileInfo parseInfo, boolean isReqTicket, boolean closeGdpr) {
    return serviceCache.getServiceList(
        parseInfo,
        isReqTicket,
        closeGdpr
    );
  }

  @Override
  public void clear() {
    // Only the cache's extra services are dropped; the repository itself holds nothing to reset.
    serviceCache.clearExtraServices();
  }
}
