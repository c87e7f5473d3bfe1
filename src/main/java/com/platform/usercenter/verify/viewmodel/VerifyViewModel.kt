/*
 * Gives the UI LiveData for three real-name calls: checking status, deleting real-name data, and
 * verifying with a name card. Each method calls the matching VerifyRepository method, passing its
 * arguments unchanged. It hands that result, with a fixed key string, to ResourceCache.request and
 * returns the LiveData that call produces.
 */
package com.platform.usercenter.verify.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.basic.core.mvvm.ResourceCache
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import com.platform.usercenter.verify.presenter.VerifyRepository

/**
 *@description: SDK验证服务类，输出服务给UI层使用
 */
class VerifyViewModel(
    private val mRepository: VerifyRepository,
    private val mProtocolHelper: ResourceCache
) : ViewModel() {
    fun checkVerifyStatus(
        userToken: String?
    ): LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>> {
        // The repository call runs first, as Kotlin evaluates arguments before the call, and it is
        // repeated on every call of this method.
        return mProtocolHelper.request(
            "checkRealNameVerifyStatus",
            mRepository.checkVerifyStatus(userToken)
        )
    }

    fun deleteRealName(
        nameCardType: String?,
        fsnOrNvip: String?,
        productClass: String?,
        deviceToken: String?,
        algoVersion: String?,
        userToken: String?
    ): LiveData<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> {
        // Arguments reach the repository in the same order, nulls included.
        return mProtocolHelper.request(
            "deleteRealNameInfo", mRepository.deleteRealName(
                nameCardType,
                fsnOrNvip,
                productClass, deviceToken, algoVersion, userToken
            )
        )
    }

    fun verifyWithNameCard(
        nameCardType: String?,
        fsnOrNvip: String?,
        productClass: String?,
        imageList: String?,
        algoVersion: String?,
        userToken: String?
    ): LiveData<Resource<VerifyRealNameBean.AuthWithNameCardRes>> {
        // The key string here differs from the repository method's name; request receives
        // verifyWithNameCard.
        return mProtocolHelper.request(
            "verifyWithNameCard",
            mRepository.verifyRealName(
                nameCardType,
                fsnOrNvip,
                productClass,
                imageList,
                algoVersion,
                userToken
            )
        )
    }
}
