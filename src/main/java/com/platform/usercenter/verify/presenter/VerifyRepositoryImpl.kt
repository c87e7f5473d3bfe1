/*
 * Implements VerifyRepository by delegating each call to VerifyRemoteDataSource. Each method wraps
 * an anonymous NetworkOnlyResource whose fetchFromNetwork returns the remote LiveData of
 * CoreResponse, and NetworkBoundResource2 exposes that as LiveData of Resource. The arguments are
 * only captured here; the remote call is started from fetchFromNetwork.
 */
package com.platform.usercenter.verify.presenter

import androidx.lifecycle.LiveData
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import com.platform.usercenter.verify.remote.VerifyRemoteDataSource

class VerifyRepositoryImpl(private val mRemote: VerifyRemoteDataSource) : VerifyRepository {

    override fun checkVerifyStatus(userToken: String?): LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> {
        return NetworkBoundResource2(object :
            NetworkOnlyResource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>() {
            override fun fetchFromNetwork(): LiveData<CoreResponse<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> {
                return mRemote.checkVerifyStatus(userToken)
            }
        }).asLiveData()
    }

    override fun deleteRealName(userToken: String?, realName: String?, idNumber: String?, captchaTicket: String?, width: String?, height: String?): LiveData<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> {
        return NetworkBoundResource2(object :
            NetworkOnlyResource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>() {

            override fun fetchFromNetwork(): LiveData<CoreResponse<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> {
                // Arguments keep the interface order; the remote source returns an error
                // CoreResponse with the captcha error data attached when the server supplies it.
                return mRemote.deleteRealName(
                    userToken,
                    realName,
                    idNumber,
                    captchaTicket,
                    width,
                    height
                )
            }
        }).asLiveData()

    }

    override fun verifyRealName(userToken: String?, realName: String?, idCard: String?, captchaTicket: String?, captchaVersion: String?, fingerprint: String?): LiveData<Resource<VerifyRealNameBean.AuthWithNameCardRes>> {
        return NetworkBoundResource2(object :
            NetworkOnlyResource<VerifyRealNameBean.AuthWithNameCardRes>() {

            override fun fetchFromNetwork(): LiveData<CoreResponse<VerifyRealNameBean.AuthWithNameCardRes>> {
                // realName and userToken swap places here to match the remote signature. Both are
                // String?, so a wrong order would still compile and send the token as the name.
                return mRemote.verifyRealName(realName, userToken, idCard, captchaTicket, captchaVersion, fingerprint)
            }
        }).asLiveData()
    }

}
