/*
 * Issues three real-name calls through VerifyApi and adapts each reply to LiveData of
 * CoreResponse. The status check uses NetworkResource, since its API already returns CoreResponse.
 * Deletion and verification use NetworkBoundResource, because their API returns
 * CoreResponseAndError, and each convertResponse folds the error part into a CoreResponse.
 * Requests are built inside createCall, so their timestamp and signature are taken when the call
 * is created.
 */
package com.platform.usercenter.verify.remote

import androidx.lifecycle.LiveData
import com.platform.usercenter.basic.core.mvvm.ApiResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource
import com.platform.usercenter.basic.core.mvvm.NetworkResource
import com.platform.usercenter.verify.api.VerifyApi
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean

class VerifyRemoteDataSource(private val api: VerifyApi?) {

    fun checkVerifyStatus(userToken: String?): LiveData<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> {
        return object :
            NetworkResource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>() {

            override fun createCall(): LiveData<ApiResponse<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>> {
                // No converter is needed here: the API's CoreResponse is returned as is.
                return api!!.queryVerifyStatus(CheckUserVerifyStatusBean.Request(userToken))
            }
        }.asLiveData()
    }

    fun deleteRealName(userToken: String?, realName: String?, idNumber: String?, captchaTicket: String?, width: String?, height: String?): LiveData<CoreResponse<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> {
        return object : NetworkBoundResource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>() {
            override fun createCall(): LiveData<ApiResponse<CoreResponseAndError<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>>> {
                // Building the Request here signs it, so each createCall produces a new timestamp
                // and signature.
                return api!!.deleteRealName(DeleteVerifyRealNameBean.Request(userToken, realName, idNumber, captchaTicket, width, height))
            }

            // 成功或有数据时返回成功结果，否则将错误码、错误信息和错误数据转为错误结果
            override fun convertResponse(response: CoreResponseAndError<DeleteVerifyRealNameBean.AuthRealNameDeleteResult, DeleteVerifyRealNameBean.CaptchaErrorData>): CoreResponse<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>? {
                // Stays null when the reply is not successful, carries no data and has no error
                // object; that null is what the caller receives.
                var coreResponse: CoreResponse<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>? = null
                // Data alone is enough for the success branch: a reply with isSuccess false but
                // non-null data still becomes CoreResponse.success.
                if (response.isSuccess || response.data != null) {
                    coreResponse = CoreResponse.success(response.data)
                    // Copies the server flag back, so in that case the success wrapper reports
                    // isSuccess false, and callers must check the flag, not just the wrapper.
                    coreResponse.isSuccess = response.isSuccess
                } else {
                    val error = response.error
                    if (error != null) {
                        val code = response.error.code
                        val message = response.error.message
                        var errorData: DeleteVerifyRealNameBean.CaptchaErrorData? = null
                        var result: DeleteVerifyRealNameBean.AuthRealNameDeleteResult? = null
                        // A result object is built only when error data is present, so otherwise
                        // the error CoreResponse carries null data; when it is present, callers
                        // read the captcha data from result.errorData.
                        if (response.error.errorData != null) {
                            result = DeleteVerifyRealNameBean.AuthRealNameDeleteResult()
                            errorData = response.error.errorData
                            result.errorData = errorData
                        }
                        coreResponse = CoreResponse.error(code, message, result)
                    }
                }
                return coreResponse
            }
        }.asLiveData()

    }

    fun verifyRealName(realName: String?, userToken: String?, idCard: String?, captchaTicket: String?, captchaVersion: String?, fingerprint: String?): LiveData<CoreResponse<VerifyRealNameBean.AuthWithNameCardRes>> {
        return object :
            NetworkBoundResource<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>() {
            override fun createCall(): LiveData<ApiResponse<CoreResponseAndError<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>>> {
                return api!!.verifyRealName(VerifyRealNameBean.Request(realName, userToken, idCard, captchaTicket, captchaVersion, fingerprint))
            }

            // 成功或有数据时返回成功结果，否则将错误码、错误信息和错误数据转为错误结果
            override fun convertResponse(response: CoreResponseAndError<VerifyRealNameBean.AuthWithNameCardRes, VerifyRealNameBean.AuthErrorData>?): CoreResponse<VerifyRealNameBean.AuthWithNameCardRes>? {
                // Unlike the deletion converter, this one accepts a null response, which falls to
                // the else branch and leaves the result null.
                var coreResponse: CoreResponse<VerifyRealNameBean.AuthWithNameCardRes>? = null

                if (response != null && (response.isSuccess || response.data != null)) {
                    coreResponse = CoreResponse.success(response.data)
                    coreResponse.isSuccess = response.isSuccess
                } else {
                    val error = response?.error
                    if (error != null) {
                        // Same shape as deletion: an AuthWithNameCardRes is created only to carry
                        // errorData, and with no error data the error response holds null.
                        coreResponse = if (error.errorData != null) {
                            val errorData = error.errorData
                            val result = VerifyRealNameBean.AuthWithNameCardRes()
                            result.errorData = errorData
                            CoreResponse.error(error.code, error.message, result)
                        } else {
                            CoreResponse.error(error.code, error.message, null)
                        }
                    }
                }
                return coreResponse
            }
        }.asLiveData()
    }

}
