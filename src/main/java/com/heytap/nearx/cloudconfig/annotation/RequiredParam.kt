/*
 * Runtime-retained marker annotation with no members for value parameters, readable through
 * reflection on a method's parameters.
 */
package com.heytap.nearx.cloudconfig.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiredParam
