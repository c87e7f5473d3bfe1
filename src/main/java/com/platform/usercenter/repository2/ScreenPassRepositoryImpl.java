/*
 * Runs two screen-pass requests for a token the caller supplies. Both use UrlNetworkResource in
 * two stages. First the session token is taken as LiveData from the SessionManager; then the
 * received session token is sent with the caller's token to the screen-pass API. Nothing is saved
 * locally, and each response is returned as Resource LiveData.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.UrlNetworkResource;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.repository3.ScreenPassRepository;

public class ScreenPassRepositoryImpl implements BindCheckApi {
    private final ScreenPassRepository screenPassApi;
    /**
     * Supplies the session token that both requests obtain before calling the API.
     */
    private final SessionManager tokenProvider;

    ScreenPassRepositoryImpl(SessionManager tokenProvider, ScreenPassRepository screenPassApi) {
        this.tokenProvider = tokenProvider;
        this.screenPassApi = screenPassApi;
    }

    /**
     * Calls bindScreenPass with the session token first and the caller's token second, and reports
     * a Boolean result.
     */
    @Override
    public LiveData<Resource<Boolean>> checkBindScreen(String token) {
        return new NetworkBoundResource2<Boolean>(new UrlNetworkResource<Boolean>() {
            @Override
            protected LiveData<String> loadUrl() {
                return tokenProvider.getSessionToken().getLiveData();
            }

            @NonNull
            @Override
            protected LiveData<CoreResponse<Boolean>> fetchFromNetwork(String sessionToken) {
                return screenPassApi.bindScreenPass(sessionToken, token);
            }
        }).asLiveData();
    }

    /**
     * Same session-token stage as checkBindScreen, but calls checkBindScreenPass and returns its
     * bean.
     */
    @Override
    public LiveData<Resource<CheckBindScreenPassBean>> getBindScreenPass(String token) {
        return new NetworkBoundResource2<CheckBindScreenPassBean>(new UrlNetworkResource<CheckBindScreenPassBean>() {
            @Override
            protected LiveData<String> loadUrl() {
                return tokenProvider.getSessionToken().getLiveData();
            }

            @NonNull
            @Override
            protected LiveData<CoreResponse<CheckBindScreenPassBean>> fetchFromNetwork(String sessionToken) {
                return screenPassApi.checkBindScreenPass(sessionToken, token);
            }
        }).asLiveData();
    }
}
