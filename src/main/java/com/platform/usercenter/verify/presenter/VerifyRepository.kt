/*
 * Declares three real-name operations: status check, deletion and verification. Each returns
 * LiveData of a Resource around the server result.
 */
package com.platform.usercenter.verify.presenter

import androidx.lifecycle.LiveData
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean

interface VerifyRepository {
    fun checkVerifyStatus(userToken: String?): LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>

    fun deleteRealName(userToken: String?, realName: String?, idNumber: String?, captchaTicket: String?, width: String?, height: String?): LiveData<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>>

    /**
     * Takes userToken first, whereas VerifyRemoteDataSource.verifyRealName takes realName first,
     * so implementations must reorder the arguments.
     */
    fun verifyRealName(userToken: String?, realName: String?, idCard: String?, captchaTicket: String?, captchaVersion: String?, fingerprint: String?): LiveData<Resource<VerifyRealNameBean.AuthWithNameCardRes>>
}
