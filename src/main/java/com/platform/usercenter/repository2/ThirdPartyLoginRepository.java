/*
 * Wraps each third-party account call to ThirdAccountRepository in a NetworkBoundResource2 built
 * on a NetworkOnlyResource, so every method returns LiveData of a Resource fed only by the
 * network. Only loginByThirdParty keeps its result: it overrides shouldSaveResult to return true
 * and stores the returned UserInfo through SessionManager. The bind, send-code and check-code
 * methods pass their responses through without saving anything. Each method call builds a new
 * resource, so the two injected collaborators are the only state shared between calls.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdAccountBindLoginParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.ThirdSendCodeLoginParam;
import com.platform.usercenter.repository3.ThirdAccountRepository;

public class ThirdPartyLoginRepository implements ThirdPartyRepository {

    /**
     * Session store, used here only to save the UserInfo returned by a third-party login.
     */
    private final SessionManager dataSource;
    /**
     * Remote endpoint behind all four network calls in this class.
     */
    private final ThirdAccountRepository remoteApi;

    public ThirdPartyLoginRepository(SessionManager dataSource, ThirdAccountRepository remoteApi) {
        this.dataSource = dataSource;
        this.remoteApi = remoteApi;
    }

    /**
     * The bind-login parameter is built from the register flag and token inside fetchFromNetwork,
     * so it is created when the fetch runs. The UserInfo passed to saveCallResult is written into
     * the session.
     */
    @Override
    public LiveData<Resource<UserInfo>> loginByThirdParty(boolean isRegister, String token) {
        return new NetworkBoundResource2<UserInfo>(
                new NetworkOnlyResource<UserInfo>() {
                    @NonNull
                    @Override
                    protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
                        return remoteApi.bindThirdAccount(
                                new ThirdAccountBindLoginParam(isRegister, token));
                    }

                    @Override
                    protected void saveCallResult(@NonNull UserInfo item) {
                        dataSource.saveUserInfo(item);
                    }

                    // Returning true opts this resource into saving. The other three methods in
                    // this class do not override it.
                    @Override
                    protected boolean shouldSaveResult() {
                        return true;
                    }
                }).asLiveData();
    }

    /**
     * The identify value, access token and open ID go straight to the remote bind call, and the
     * response is published without being stored.
     */
    @Override public LiveData<Resource<TrafficThirdBindResponse>> bindThirdParty(String identify, String accessToken, String openId) {
        return new NetworkBoundResource2<TrafficThirdBindResponse>(
            new NetworkOnlyResource<TrafficThirdBindResponse>() {
                @NonNull
                @Override protected LiveData<CoreResponse<TrafficThirdBindResponse>> fetchFromNetwork() {
                    return remoteApi.bindTrafficThirdAccount(identify, accessToken, openId);
                }
            }).asLiveData();
    }

    /**
     * ThirdSendCodeLoginParam takes the country code first and the mobile second, the reverse of
     * this method's parameter order.
     */
    @Override
    public LiveData<Resource<SendCodeResponse.Data>> getThirdPartyCode(String mobile, String countryCode) {
        return new NetworkBoundResource2<SendCodeResponse.Data>(
                new NetworkOnlyResource<SendCodeResponse.Data>() {
                    @NonNull
                    @Override
                    protected LiveData<CoreResponse<SendCodeResponse.Data>> fetchFromNetwork() {
                        return remoteApi.sendThirdLoginCode(
                                new ThirdSendCodeLoginParam(countryCode, mobile));
                    }
                }).asLiveData();
    }

    /**
     * Checks the entered code together with the country code. Only the returned data is published;
     * nothing is stored.
     */
    @Override
    public LiveData<Resource<ThirdCheckLoginCodeResponse.Data>> checkThirdPartyLoginCode(String countryCode, String code) {
        return new NetworkBoundResource2<ThirdCheckLoginCodeResponse.Data>(
                new NetworkOnlyResource<ThirdCheckLoginCodeResponse.Data>() {
                    @NonNull
                    @Override
                    protected LiveData<CoreResponse<ThirdCheckLoginCodeResponse.Data>> fetchFromNetwork() {
                        return remoteApi.checkThirdLoginCode(
                                new ThirdCheckLoginCodeParam(countryCode, code));
                    }
                }).asLiveData();
    }
}
