/*
 * Sends a warning and its throwable to Log.w, only while IS_LOG is true.
 */
package app.log

import android.util.Log

object TLog {

    private var IS_LOG = false

    fun warn(tag: String = "TLog", msg: String = "", t: Throwable) {
        if (!IS_LOG) return
        Log.w(tag, msg, t)
    }
}
