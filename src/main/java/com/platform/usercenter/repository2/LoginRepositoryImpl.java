/*
 * Implements LoginApi's login, registration and password-reset calls as network-only resources.
 * Each method builds an anonymous NetworkOnlyResource whose fetchFromNetwork forwards to one
 * LoginRepository data-source call, wraps it in NetworkBoundResource2 and returns its LiveData of
 * Resource. Every flow that yields UserInfo also overrides saveCallResult and shouldSaveResult to
 * hand the result to the shared SessionManager. Three of those flows first write the caller's
 * login name into the result.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.repository3.LoginRepository;

public class LoginRepositoryImpl implements LoginApi {

  /**
   * The same session instance receives the UserInfo saved by every flow in this repository.
   */
  private final SessionManager session;
  private final LoginRepository loginDataSource;

  LoginRepositoryImpl(
      SessionManager session, LoginRepository loginDataSource) {
    this.session = session;
    this.loginDataSource = loginDataSource;
  }

  /**
   * Sends a verify-code login request built from isoCode and loginName and returns the send
   * result. Unlike the other flows, it overrides neither saveCallResult nor shouldSaveResult.
   */
  @Override
  public LiveData<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> loginByPassword(
      String isoCode, String loginName) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>>
              fetchFromNetwork() {
            return loginDataSource
                .sendVerifyCodeLogin(
                    isoCode,
                    loginName);
          }
        }).asLiveData();
  }

  @Override
  public LiveData<Resource<UserInfo>> loginByPhone(
      String componentToken, String region) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<UserInfo>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
            return loginDataSource.trafficLogin(componentToken, region);
          }

          @Override
          protected void saveCallResult(@NonNull UserInfo item) {
            // Saves the UserInfo exactly as the server returned it; this flow does not set
            // loginUsername.
            session.saveUserInfo(item);
          }

          // Paired with saveCallResult so the fetched UserInfo is handed to the session; the other
          // UserInfo flows repeat this same pair.
          @Override
          protected boolean shouldSaveResult() {
            return true;
          }
        }).asLiveData();
  }

  @Override
  public LiveData<Resource<UserInfo>> loginByCode(
      String loginName, String claimToken, String componentToken, String ssoToken) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<UserInfo>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
            // loginName is not sent to the server; only claimToken, componentToken and ssoToken
            // are, and loginName is applied locally when the result is saved.
            return loginDataSource.verifyLoginPassword(
                claimToken, componentToken, ssoToken);
          }

          @Override
          protected void saveCallResult(@NonNull UserInfo item) {
            // Set before saveUserInfo so the stored record carries the caller's name. For example,
            // loginName "alice" ends up in item.loginUsername whatever the server put there;
            // swapping these two lines would save without it.
            item.loginUsername = loginName;
            session.saveUserInfo(item);
          }

          @Override
          protected boolean shouldSaveResult() {
            return true;
          }
        }).asLiveData();
  }

  @Override
  public LiveData<Resource<UserInfo>> registerByPhone(
      String componentToken, String loginName) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<UserInfo>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
            // Passes componentToken and loginName in that order; the saved result keeps whatever
            // loginUsername the server sent.
            return loginDataSource.validatePasswordAndLogin(
                componentToken,
                loginName);
          }

          @Override
          protected void saveCallResult(@NonNull UserInfo item) {
            session.saveUserInfo(item);
          }

          @Override
          protected boolean shouldSaveResult() {
            return true;
          }
        }).asLiveData();
  }

  @Override
  public LiveData<Resource<UserInfo>> registerByEmail(
      String claimToken, String emailName, String componentToken) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<UserInfo>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<UserInfo>>
              fetchFromNetwork() {
            // emailName is not sent to the server; only claimToken and componentToken are, and
            // emailName becomes loginUsername at save time.
            return loginDataSource.setPasswordAndLogin(
                claimToken,
                componentToken);
          }

          @Override
          protected void saveCallResult(@NonNull UserInfo item) {
            item.loginUsername = emailName;
            session.saveUserInfo(item);
          }

          @Override
          protected boolean shouldSaveResult() {
            return true;
          }
        }).asLiveData();
  }

  @Override
  public LiveData<Resource<UserInfo>> resetPassword(
      String loginName, String linkToken,
      String componentToken, String ssoToken) {
    return new NetworkBoundResource2<>(
        new NetworkOnlyResource<UserInfo>() {
          @NonNull
          @Override
          protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
            // Forwards linkToken, componentToken and ssoToken; loginName stays local and is
            // stamped on the result in saveCallResult, as in loginByCode.
            return loginDataSource.verifyLoginValidateCode(
                linkToken,
                componentToken,
                ssoToken);
          }

          @Override
          protected void saveCallResult(@NonNull UserInfo item) {
            item.loginUsername = loginName;
            session.saveUserInfo(item);
          }

          @Override
          protected boolean shouldSaveResult() {
            return true;
          }
        }).asLiveData();
  }
}
