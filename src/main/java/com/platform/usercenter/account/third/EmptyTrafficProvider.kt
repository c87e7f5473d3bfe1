/*
 * A no-op carrier one-tap login provider: init ignores the context, hasTrafficLogin reports false,
 * and trafficLogin hands back an absent LiveData.
 */
package com.platform.usercenter.account.third

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.platform.usercenter.account.third.api.ITrafficProvider
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.provider.EmptyResults

/**
 * 运营商一键登录的空实现
 */
@Keep
class EmptyTrafficProvider : ITrafficProvider {
    override fun init(context: Context?) {
    }

    override fun hasTrafficLogin(): Boolean {
        return false
    }

    override fun trafficLogin(): LiveData<Resource<String>> {
        // Callers get an AbsentLiveData built from EmptyResults.EMPTY_RESULT instead of a real
        // login request.
        return AbsentLiveData.create(EmptyResults.EMPTY_RESULT)
    }
}
