package com.dormefen.usercenter.account.userinfo.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

/**
 * Every query answers through a LiveData carrying a Resource that wraps a nullable string.
 */
interface ILoginSecurityProvider  : IProvider {

    fun getSecurityState(): LiveData<Resource<String?>>

    fun getSecurityToken(): LiveData<Resource<String?>>

    fun checkSecurity(securityCode: String): LiveData<Resource<String?>>

    fun getSecurityCode(): LiveData<Resource<String?>>

    // The settings home reads these as JSON strings (vip card, online devices, service list of
    // the given url, extra user info).

    fun getVipCardInfo(): LiveData<Resource<String?>>

    fun getOnlineInfo(): LiveData<Resource<String?>>

    fun getServiceListInfo(url: String?): LiveData<Resource<String?>>

    fun getExtraInfo(): LiveData<Resource<String?>>
}
