/*
 * Builds the remote data source by having the given Retrofit generate a VerifyApi implementation
 * and wrapping it.
 */
package com.platform.usercenter.verify.di

import com.platform.usercenter.verify.api.VerifyApi
import com.platform.usercenter.verify.remote.VerifyRemoteDataSource
import retrofit2.Retrofit

class VerifyApiModule {
    fun provideVerifyRepository(retrofit: Retrofit): VerifyRemoteDataSource {
        return VerifyRemoteDataSource(retrofit.create(VerifyApi::class.java))
    }
}
