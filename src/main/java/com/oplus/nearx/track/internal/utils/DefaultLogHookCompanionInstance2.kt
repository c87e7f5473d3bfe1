/*
 * Function object that builds a new DefaultLogHook on each invocation.
 */
package com.oplus.nearx.track.internal.utils

internal object DefaultLogHookCompanionInstance : () -> DefaultLogHook {

    override fun invoke(): DefaultLogHook {
        return DefaultLogHook()
    }
}
