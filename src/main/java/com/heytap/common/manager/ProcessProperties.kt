/*
 * Derives a per-process SharedPreferences name. processName is found lazily, once, by matching the
 * current pid against running app processes. processSuffix takes the text after the first colon
 * and turns any later colons into underscores. prefName then joins the base, appIdSuffix and that
 * suffix.
 */
package com.heytap.common.manager

import android.app.ActivityManager
import android.content.Context
import com.heytap.common.Logger2
import com.heytap.common.util.orZero

class ProcessProperties(
    val context: Context,
    val logger: Logger2?,
    appIdSuffix: String
) {

    private val baseDirName: String = "properties"

    val processName by lazy {
        findProcessName(context).apply {
            logger?.info(baseDirName, "buildProperties process($this)")
        }
    }

    /**
     * SharedPreferences名称拼接进程标识
     */
    private val prefBase: String = "pref_net_okhttp_v2"
    val prefName by lazy {
        if (processSuffix != null) {
            prefBase + appIdSuffix + "_" + processSuffix
        } else {
            prefBase + appIdSuffix
        }
    }

    /**
     * Recomputed and logged on every access, but prefName reads it only once because it is lazy.
     */
    val processSuffix: String?
        get() {
            // For "com.app:push:x" the colon is at 7, so the suffix is "push_x"; with no colon
            // indexOf is -1, and a leading colon gives 0, and both yield null.
            val indexOf = processName?.indexOf(":").orZero()
            return if (indexOf > 0) {
                val processFlag = indexOf
                    .let { processName!!.substring(it + 1).replace(":".toRegex(), "_") }
                logger?.info(baseDirName, "buildProperties processFlag ($processFlag)")
                processFlag
            } else null
        }

    /**
     * Any thrown error, a null process list or a missing pid match gives null, which leaves
     * processSuffix null.
     */
    private fun findProcessName(context: Context): String? {
        return try {
            val activityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager

            val list = activityManager.runningAppProcesses
                ?: return null

            val pid = android.os.Process.myPid()
            list.firstOrNull { it.pid == pid }
                ?.processName
        } catch (t: Throwable) {
            null
        }
    }

}
