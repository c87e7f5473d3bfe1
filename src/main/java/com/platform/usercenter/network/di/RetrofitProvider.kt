/*
 * Exposes a Retrofit instance, which may be null, to its consumers.
 */
package com.platform.usercenter.network.di

import retrofit2.Retrofit

interface RetrofitProvider {
    val retrofit: Retrofit?
}
