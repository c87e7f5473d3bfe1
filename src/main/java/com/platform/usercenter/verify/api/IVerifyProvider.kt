/*
 * ARouter service contract that exposes a user's real-name verification status, looked up by
 * token, as LiveData.
 */
package com.platform.usercenter.verify.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

interface IVerifyProvider : IProvider {

    fun getUserVerifyStatus(userToken: String): LiveData<Resource<out Any>>;
}
