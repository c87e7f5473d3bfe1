/*
 * Prepares the HTTP stack for the verify module; the builder returned by applyInterceptors is the
 * one to pass to createRetrofit.
 */
package com.platform.usercenter.verify.di

import com.platform.usercenter.client2.ApiClient
import okhttp3.Interceptor
import retrofit2.Retrofit

class VerifyNetworkConfig(
        private val mBuilder: ApiClient.Builder,
        private val mBaseUrl: String,
        private val needLog: Boolean
) {
    fun applyInterceptors(loggingInterceptor: Interceptor): ApiClient.Builder {
        val interceptor = arrayListOf<Interceptor>()
        // When needLog is false, an empty list is still passed to addFirstInterceptors, and the
        // same flag also sets SSL.
        if (needLog) {
            interceptor += loggingInterceptor
        }

        mBuilder.addFirstInterceptors(interceptor).setSslEnabled(needLog)
        return mBuilder;
    }

    fun createRetrofit(builder: ApiClient.Builder): Retrofit {
        // newBuilder copies the built client's Retrofit and replaces only its base URL.
        return builder.build().getRetrofit().newBuilder()
                .baseUrl(mBaseUrl)
                .build()
    }
}
