/*
 * Hands out one shared OkHttp Interceptor that leaves the call chain unchanged.
 */
package com.platform.usercenter.verify.di

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class InterceptorModule {
    /**
     * Returns the same stateless object on every call, so every client that asks for it shares one
     * instance.
     */
    fun provideInterceptor(): Interceptor {
        return PassThroughInterceptor
    }

    // Forwards the request unchanged
    private object PassThroughInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request())
        }
    }

}
