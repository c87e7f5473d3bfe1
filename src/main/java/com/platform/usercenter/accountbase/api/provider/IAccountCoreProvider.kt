/*
 * Declares an ARouter provider contract that exposes the current account's token, device and open
 * identifiers, account info, login state and ssoid.
 */
package com.platform.usercenter.accountbase.api.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 *@description 账户基础信息提供
 */
interface IAccountCoreProvider : IProvider {
    fun getAccessToken(): String?
    fun getDeviceId(): String?
    fun getOpenId(): String?
    fun getAccountInfo(): Any?
    fun getAccountInfo(context: Context?): Any?
    fun isLogin(): Boolean

    /**
     * 获取ssoId
     */
    fun getSsoid(context: Context?): String?
}
