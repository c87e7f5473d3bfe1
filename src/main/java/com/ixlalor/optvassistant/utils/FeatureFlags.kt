/*
 * Exposes a read-only enabled flag backed by a private field that starts false.
 */
package com.ixlalor.optvassistant.utils

object FeatureFlags {

    private var isEnabled: Boolean = false

    val enabled: Boolean
        get() = isEnabled
}
