package com.platform.usercenter.verify.di

import com.platform.usercenter.network.NetworkModule
import okhttp3.Interceptor
import retrofit2.Retrofit

class VerifyNetworkConfig(
        private val mBuilder: NetworkModule.Builder,
        private val mBaseUrl: String,
        private val needLog: Boolean
) {
    /**
     * Changes and returns the shared builder. The logging interceptor is added first, and SSL is
     * enabled, only when needLog is true.
     */
    fun applyInterceptors(loggingInterceptor: Interceptor): NetworkModule.Builder {
        val interceptor = arrayListOf<Interceptor>()
        if (needLog) {
            interceptor += loggingInterceptor
        }

        mBuilder.addFirstInterceptors(interceptor).sslEnabled(needLog)
        return mBuilder;
    }

    /**
     * newBuilder keeps the module's Retrofit settings; only the base URL is replaced with
     * mBaseUrl.
     */
    fun createRetrofit(builder: NetworkModule.Builder): Retrofit {
        return builder.build().provideRetrofit().newBuilder()
                .baseUrl(mBaseUrl)
                .build()
    }
}
