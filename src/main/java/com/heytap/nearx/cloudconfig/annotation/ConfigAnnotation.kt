/*
 * Runtime-visible class annotation holding a config code string and an integer type, each with a
 * default.
 */
package com.heytap.nearx.cloudconfig.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ConfigAnnotation(val configCode: String = "", val type : Int = 0)
