/*
 * Prepares an ApiClient.Builder with token-verification and logging interceptors and an SSL flag,
 * then turns it into a Retrofit bound to baseUrl. That Retrofit's OkHttp client also reports
 * failed calls.
 */
package com.platform.usercenter.network.di

import com.platform.usercenter.client2.ApiClient
import com.platform.usercenter.interceptor.LoggingInterceptor
import com.platform.usercenter.interceptor.NetFailEventListener
import com.platform.usercenter.interceptor.TokenVerificationInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitFactory constructor(
    private val builder: ApiClient.Builder,
    private val baseUrl: String,
    private val debugMode: Boolean
) {
    fun configureBuilder(): ApiClient.Builder {
        val interceptors: MutableList<Interceptor> = ArrayList<Interceptor>()
        interceptors.add(TokenVerificationInterceptor())//接口返回token验证
        builder.addFirstInterceptors(interceptors)
        builder.setSslEnabled(debugMode)
        builder.addLastInterceptor(LoggingInterceptor())
        return builder
    }



    /**
     * Works on the builder argument, not the constructor field, so configureBuilder's result must
     * be passed in for its interceptors to apply.
     */
    fun createRetrofit(
        builder: ApiClient.Builder
    ): Retrofit {
        // 进行网络监控
        val okhttpBuilder: OkHttpClient.Builder = builder.build().okHttpClient.newBuilder()
        okhttpBuilder.eventListener(NetFailEventListener())
        return builder.build().retrofit.newBuilder()
            .client(okhttpBuilder.build())
            .baseUrl(baseUrl)
            .build()
    }
}
