/*
 * Retrofit declarations for three real-name endpoints: submit a verification, delete one, and
 * query the status. Each call posts a signed request bean as its body and returns LiveData of
 * ApiResponse, so callers observe the result instead of blocking. The submit and delete calls wrap
 * their result in CoreResponseAndError to carry a typed error payload, while the query uses plain
 * CoreResponse.
 */
package com.platform.usercenter.verify.api

import androidx.lifecycle.LiveData
import com.platform.usercenter.basic.core.mvvm.ApiResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyApi {

    /**
     * This path carries its own version segment, unlike the delete and query paths, which are
     * resolved against the base URL alone.
     */
    @POST("v5.9/real-name/verify")
    fun verifyRealName(
            @Body request: VerifyRealNameBean.Request
    ): LiveData<ApiResponse<CoreResponseAndError<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>>>

    @POST("real-name/delete")
    fun deleteRealName(
            @Body request: DeleteVerifyRealNameBean.Request
    ): LiveData<ApiResponse<CoreResponseAndError<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>>>

    @POST("real-name/query")
    fun queryVerifyStatus(
            @Body request: CheckUserVerifyStatusBean.Request
    ): LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>>

}
