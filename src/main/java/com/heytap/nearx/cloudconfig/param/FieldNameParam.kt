package com.heytap.nearx.cloudconfig.param

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * <p>
 *     An additional query parameter, the query parameter name is {@link FieldNameParam.fieldName()},
 *     the query parameter is the value of the method parameter
 * </p>
 * <pre>
 *
 *      &#064;ConfigMethod("cloud_module_id")
 *  	fun updateConfig(@FieldNameParam("ext")ext: Map<String,String>, @NamedParam("a") a: String)
 *
 * </pre>
 *
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldNameParam(    val fieldName: String = "countryCode"
)
