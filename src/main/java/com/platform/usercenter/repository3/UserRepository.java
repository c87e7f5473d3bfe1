/*
 * Fetches and updates user profile data through the injected UserApi. Each method wraps one call
 * in a NetworkResource and returns its LiveData. The token arguments are captured and turned into
 * a request parameter only inside createCall, and the API's CoreResponse reaches the caller
 * without conversion.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.api2.UserApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.request.UpdateAvatarParam;
import com.platform.usercenter.data.request.UserBasicInfoParam;
import com.platform.usercenter.data.request.UserGuideInfoParam;

public class UserRepository {

    private final UserApi api;

    public UserRepository(UserApi api) {
        this.api = api;
    }

    /**
     * The token is wrapped in a UserBasicInfoParam only when createCall runs, and success or error
     * comes from the API's own CoreResponse.
     */
    public LiveData<CoreResponse<UserBasicInfoResult>> getUserBasicInfo(final String token) {
        return new NetworkResource<UserBasicInfoResult>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<UserBasicInfoResult>>> createCall() {
                UserBasicInfoParam rawParam = new UserBasicInfoParam(token);
                return api.getUserBasicInfo(rawParam);
            }
        }.asLiveData();
    }


    /**
     * The auth token is wrapped in a UserGuideInfoParam, and the response is typed as the storage
     * table's UserProfileInfo.
     */
    public LiveData<CoreResponse<UserProfileInfo>> getUserGuideInfo(String authToken) {

        return new NetworkResource<UserProfileInfo>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<UserProfileInfo>>> createCall() {
                UserGuideInfoParam rawParam = new UserGuideInfoParam(authToken);
                return api.getUserGuideInfo(rawParam);
            }
        }.asLiveData();
    }


    /**
     * Sends the new avatar URL together with the auth token in one UpdateAvatarParam, and the
     * Boolean payload is passed through unchanged.
     */
    public LiveData<CoreResponse<Boolean>> updateAvatar(String avatarUrl, String authToken) {

        return new NetworkResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<Boolean>>> createCall() {
                UpdateAvatarParam rawParam = new UpdateAvatarParam(avatarUrl, authToken);
                return api.updateAvatar(rawParam);
            }
        }.asLiveData();
    }
}
