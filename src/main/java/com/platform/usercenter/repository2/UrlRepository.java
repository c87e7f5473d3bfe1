/*
 * Fetches a URL result for a type by pairing the session token from SessionManager with a call to
 * the remote UrlRepository. A NetworkBoundResource2 around a UrlNetworkResource drives the steps:
 * loadUrl supplies the session token, fetchFromNetwork sends it with the type, and processResponse
 * stamps the requested type onto the returned data.
 */
package com.platform.usercenter.repository2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.UrlNetworkResource;
import com.platform.usercenter.data.GetUrlResultBean;

public class UrlRepository implements UrlApi {

    private final SessionManager dataSource;
    /**
     * Written fully qualified because it shares the simple name UrlRepository with this class.
     */
    private final com.platform.usercenter.repository3.UrlRepository remoteApi;

    UrlRepository(SessionManager dataSource, com.platform.usercenter.repository3.UrlRepository remoteApi) {
        this.dataSource = dataSource;
        this.remoteApi = remoteApi;
    }

    @Override
    public LiveData<Resource<GetUrlResultBean>> getUrl(String type) {
        return new NetworkBoundResource2<GetUrlResultBean>(
            new UrlNetworkResource<GetUrlResultBean>() {
                @NonNull
                @Override
                protected LiveData<CoreResponse<GetUrlResultBean>> fetchFromNetwork(String token) {
                    return remoteApi.getUrl(token, type);
                }

                @Override
                protected LiveData<String> loadUrl() {
                    return dataSource.getSessionToken().getLiveData();
                }

                @Override
                protected CoreResponse<GetUrlResultBean> processResponse(CoreResponse<GetUrlResultBean> response) {
                    // Writing the type back lets observers tell which request a result belongs to.
                    // A response with null data is returned unchanged.
                    if (response.getData() != null) {
                        response.getData().setType(type);
                    }
                    return response;
                }
            }).asLiveData();
    }
}
