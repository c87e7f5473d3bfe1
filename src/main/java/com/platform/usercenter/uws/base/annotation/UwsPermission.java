/*
 * Runtime-retained class annotation that UwsBaseExecutor reads by reflection to get the permission
 * type and minimum domain score an executor requires.
 */
package com.platform.usercenter.uws.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UwsPermission {
    int permissionType() default 0;

    /**
     * With the default of 100, only a domain scoring the full 100 passes the check.
     */
    int score() default 100;
}
