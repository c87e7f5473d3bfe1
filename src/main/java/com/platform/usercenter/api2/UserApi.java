package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.request.UpdateAvatarParam;
import com.platform.usercenter.data.request.UserBasicInfoParam;
import com.platform.usercenter.data.request.UserGuideInfoParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Profile of the signed-in account.
 */
public interface UserApi {

    @POST(value = "api/user/v8.2/basic-info")
    LiveData<ApiResponse<CoreResponse<UserBasicInfoResult>>> getUserBasicInfo(@Body UserBasicInfoParam data);

    @POST(value = "api/user/v8.2/guide-info")
    LiveData<ApiResponse<CoreResponse<UserProfileInfo>>> getUserGuideInfo(@Body UserGuideInfoParam data);

    @POST(value = "api/user/v8.2/update-avatar")
    LiveData<ApiResponse<CoreResponse<Boolean>>> updateAvatar(@Body UpdateAvatarParam data);
}
