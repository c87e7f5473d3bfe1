/*
 * Routed provider service exposing the user profile as JSON LiveData and clearing cached user
 * info.
 */
package com.dormefen.usercenter.account.userinfo.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

interface IUserInfoProvider : IProvider {
    fun getUserProfileJson(): LiveData<Resource<String>>

    fun clearUserInfoCache()
}
