/*
 * Implements RegisterTrafficRepository's registration checks as network-only resources. Each
 * method builds a NetworkOnlyResource whose fetchFromNetwork forwards its arguments unchanged to
 * one CheckRegisterRepository call, wraps it in NetworkBoundResource2 and returns its LiveData.
 * None of the four methods overrides saveCallResult or shouldSaveResult, and the data source is
 * the only state the class holds.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.repository3.CheckRegisterRepository;

public class RegisterRepositoryImpl implements RegisterTrafficRepository {


  private final CheckRegisterRepository registerDataSource;

  /**
   * Package-private, so instances come from RegisterRepositoryFactory.
   */
  RegisterRepositoryImpl(CheckRegisterRepository registerDataSource) {
    this.registerDataSource = registerDataSource;
  }

  /**
   * Maps bizToken, countryIsoCode and mobile straight to checkRegisterTraffic. The interface names
   * these parameters finalComponentToken, country and loginName, but only their position decides
   * what is sent.
   */
  @Override
  public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficByMobile(
      String bizToken, String countryIsoCode, String mobile) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<CheckRegisterTrafficResponseBean>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<CheckRegisterTrafficResponseBean>>
          fetchFromNetwork() {
            return registerDataSource
                .checkRegisterTraffic(bizToken, countryIsoCode, mobile);
          }
        }).asLiveData();
  }


  /**
   * Calls checkRegisterTrafficSecondary with bizToken, ssoId and account in that order. The
   * interface lists them as loginName, finalComponentToken and busId, so callers get these roles
   * by position, not by the interface names.
   */
  @Override
  public LiveData<Resource<CheckRegisterTrafficResponseBean>> checkRegisterTrafficByAccount(
      String bizToken, String ssoId, String account) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<CheckRegisterTrafficResponseBean>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<CheckRegisterTrafficResponseBean>>
              fetchFromNetwork() {
            return registerDataSource
                .checkRegisterTrafficSecondary(bizToken, ssoId, account);
          }
        }).asLiveData();
  }

  /**
   * Passes all six arguments in declaration order to checkRegisterDetailed; the interface calls
   * the last two deviceId and brand.
   */
  @Override
  public LiveData<Resource<CheckRegisterRequestBean.RegisterStatus>> checkRegisterStatus(
      String account,
      String regionCode,
      String iso,
      String componentToken,
      String clientId,
      String client) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<CheckRegisterRequestBean.RegisterStatus>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<CheckRegisterRequestBean.RegisterStatus>>
          fetchFromNetwork() {
            return registerDataSource
                .checkRegisterDetailed(account,
                    regionCode,
                    iso,
                    componentToken,
                    clientId,
                    client);
          }
        }).asLiveData();
  }


  /**
   * Looks the state up through checkRegister; the three arguments keep the same names and order as
   * in the interface.
   */
  @Override
  public LiveData<Resource<CheckRegisterBean.RegisterStatus>> checkRegisterState(
      String bizToken, String ticket, String trafficRegion) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<CheckRegisterBean.RegisterStatus>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<CheckRegisterBean.RegisterStatus>>
          fetchFromNetwork() {
            return registerDataSource.checkRegister(bizToken, ticket, trafficRegion);
          }
        }).asLiveData();
  }
}
