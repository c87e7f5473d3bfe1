/*
 * Factory contract for proxies: check whether an annotation is supported, then build a proxy
 * adapter for a reflected method and that annotation.
 */
package com.heytap.nearx.cloudconfig.annotation

import androidx.annotation.IntRange
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.proxy.ProxyAdapter
import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * used to building proxy
 */
internal interface ProxyFactory {

    fun isSupportedAnnotation(annotation: Annotation): Boolean

    /**
     * The index must be non-negative; a null result means this factory built no adapter.
     */
    fun <T> createProxyAdapter(
        cloudConfigCtrl: CloudConfigCtrl,
        method: Method, @IntRange(from = 0) index: Int,
        genericType: Type, methodAnns: Array<Annotation>, annotation: Annotation
    ): ProxyAdapter<T>?
}
