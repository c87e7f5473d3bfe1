/*
 * Writes debug logs under a tag prefixed with Capsule.Sdk., thread name first, only while IS_LOG
 * is true.
 */
package app.capsule.util

import android.util.Log

object CapsuleLog {

    private var prefix = "Capsule.Sdk."

    private var IS_LOG = false

    fun log(tag: String, msg: String) {
        if (IS_LOG) {
            Log.d(prefix + tag, "(${Thread.currentThread().name})" + msg)
        }
    }
}
