/*
 * Exposes the Retrofit instance, the account repository and an open flag to storage callers.
 */
package com.platform.usercenter.ac.storage.di

import com.platform.usercenter.ac.storage.repository.AccountRepository
import retrofit2.Retrofit

interface StorageComponent {

    fun getRetrofit(): Retrofit

    /**
     * 获取账号仓库
     */
    fun getRepository(): AccountRepository

    fun isOpen(): Boolean

}
