/*
 * A network resource that fetches the signed-in user's basic info from the server with an auth
 * token. AuthCheckObserver creates one after a successful auth check and observes its live data.
 */
package com.melnoren;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.heytap.usercenter.accountsdk.http.AccountBasicParam;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;

public class UserBasicInfoCall extends NetworkResource<BasicUserInfo> {
    public final ServiceApiHolder apiHolder;
    public final String authToken;

    public UserBasicInfoCall(ServiceApiHolder apiHolder, String token) {
        super();
        this.apiHolder = apiHolder;
        this.authToken = token;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CoreResponse<BasicUserInfo>>> createCall() {
        // The token is the only input to the request; the service call returns its response as
        // LiveData.
        AccountBasicParam param = new AccountBasicParam(authToken);
        return apiHolder.serviceApi.queryUserBasicInfo(param);
    }
}
