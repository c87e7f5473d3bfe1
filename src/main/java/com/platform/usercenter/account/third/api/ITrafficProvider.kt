/*
 * Defines the ARouter provider contract for carrier one-tap login, plus the operator codes used to
 * choose an implementation.
 */
package com.platform.usercenter.account.third.api

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

/**
 *@description 运营商一键登录 入口
 */
@Keep
interface ITrafficProvider : IProvider {

    /**
     * 是否应该显示一键登陆，默认启用
     */
    fun hasTrafficLogin(): Boolean {
        // ThirdClient inherits this true through super, while EmptyTrafficProvider overrides it
        // with false.
        return true
    }
    /**
     * 发起一键登录
     *
     */
    fun trafficLogin(): LiveData<Resource<String>>

    companion object {
        // 中国移动
        const val CM = "CM"
        // 中国电信
        const val CT = "CT"
        // 中国联通
        const val CU = "CU"
        // 未知或未插卡
        const val UN = "UN"
    }
}
