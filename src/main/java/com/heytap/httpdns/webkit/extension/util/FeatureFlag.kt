/*
 * Exposes isEnabled, which throws NullPointerException instead of returning a Boolean.
 */
package com.heytap.httpdns.webkit.extension.util

class FeatureFlag {
    fun isEnabled(): Boolean {
        throw NullPointerException()
    }
}
