/*
 * Picks the one-tap carrier login provider that matches the SIM's operator. init must run first to
 * store the context. trafficLogin then asks SimUtils for the operator type, fetches the CT or CU
 * provider through HtClient and returns its LiveData. Any other type, or any exception along the
 * way, yields a placeholder.
 */
package com.platform.usercenter.account.third

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.platform.usercenter.account.third.api.ICtTrafficProvider
import com.platform.usercenter.account.third.api.ICuTrafficProvider
import com.platform.usercenter.account.third.api.ITrafficProvider
import com.platform.usercenter.account.third.utils.SimUtils
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.client.HtClient

@Keep
@Route(path = "/third_client/provider", name = "三方登录入口")
class ThirdClient : ITrafficProvider {

    /**
     * Set only by init. If it is still null, the !! in trafficLogin throws, and the catch turns
     * that into DEFAULT_LOGIN.
     */
    private var mContext: Context? = null
    /**
     * Fallback result; nothing here sets a value on it, so its observers receive no emission.
     */
    private val DEFAULT_LOGIN = object : LiveData<Resource<String>>() {}

    override fun hasTrafficLogin(): Boolean {
        return super.hasTrafficLogin()
    }

    override fun init(context: Context?) {
        mContext = context
    }

    override fun trafficLogin(): LiveData<Resource<String>> {
        try {
            when (SimUtils.getOperatorType(mContext!!)) {
                ITrafficProvider.CT -> {
                    return HtClient.getInstance().providers.getProvider(ICtTrafficProvider::class.java).requestPreLogin(ITrafficProvider.CT)
                }
                ITrafficProvider.CU -> {
                    return HtClient.getInstance().providers.getProvider(ICuTrafficProvider::class.java).preGetToken()
                }
                // CM goes through the same ICtTrafficProvider as CT; only the type argument passed
                // to requestPreLogin differs.
                ITrafficProvider.CM -> {
                    return HtClient.getInstance().providers.getProvider(ICtTrafficProvider::class.java).requestPreLogin(ITrafficProvider.CM)
                }
                else -> {
                    return DEFAULT_LOGIN
                }
            }
        } catch (e: Exception) {
            return DEFAULT_LOGIN
        }
    }
}
