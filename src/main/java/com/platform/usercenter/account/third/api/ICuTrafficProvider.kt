package com.platform.usercenter.account.third.api

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

/**
 *
 * @desc <联通一键登录>
 *
 */
@Keep
interface ICuTrafficProvider : IProvider {

    /**
     * 预取号
     */
    fun preGetToken(): LiveData<Resource<String>>

}
