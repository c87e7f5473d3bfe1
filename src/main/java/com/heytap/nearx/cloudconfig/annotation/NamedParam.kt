package com.heytap.nearx.cloudconfig.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * <p>
 *     An additional query parameter, the name of the query parameter is  the value of {@link NamedParam.fieldName()},
 *     the value of the query parameter is the value of the method parameter
 * </p>
 * <pre>
 *
 *      &#064;ConfigMethod("cloud_module_id")
 *  	fun updateConfig(@NamedParam("a") a: String)
 *
 * </pre>
 *
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class NamedParam(val fieldName: String = "")
