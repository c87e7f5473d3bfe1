/*
 * Decides once, lazily, whether the code runs in the app's main process by comparing the package
 * name with this process's name, looked up by pid among the running app processes.
 */
package com.heytap.nearx.track.internal.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

internal object ProcessUtil {

  val isMainProcess: Boolean by lazy {
    GlobalConfigHelper.contextForApp.packageName == resolveProcessName()
  }

  private fun resolveProcessName(): String {
    // Because the default is the package name, any lookup failure counts as the main process.
    var processName = GlobalConfigHelper.contextForApp.packageName
    try {
      val pid = Process.myPid()
      val manager = GlobalConfigHelper.contextForApp.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      manager.runningAppProcesses.forEach {
        if (it.pid == pid) processName = it.processName
      }
    } catch (e: Exception) {
    }
    return processName
  }

}
