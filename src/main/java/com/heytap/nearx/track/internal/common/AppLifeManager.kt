/*
 * Counts started activities through the Android lifecycle callbacks, passes resume and pause to
 * ClientVisitHelper, and notifies registered listeners whenever the count drops back to zero.
 */
package com.heytap.nearx.track.internal.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.heytap.nearx.track.client.ClientVisitHelper
import com.heytap.nearx.track.support.extension.logInfo

internal class AppLifeManager : Application.ActivityLifecycleCallbacks {

    companion object {

        val instance: AppLifeManager by lazy { AppLifeManager() }

    }

    /**
     * Goes up on each start and down on each stop. For example, A started, B started, A stopped
     * leaves 1, so no background event fires.
     */
    private var startedActivityCount = 0

    private val listeners = mutableListOf<BackgroundListener>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        ClientVisitHelper.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        ClientVisitHelper.onPause(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (isInBackground()) {
            notifyBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun isInBackground(): Boolean {
        return startedActivityCount == 0
    }

    private fun notifyBackground() {
        "In background, upload all data".logInfo("GotoBackground")
        for (listener in listeners) {
            listener.onBackground()
        }
    }

    /**
     * Listeners are never removed, and adding the same one twice makes it get notified twice.
     */
    fun addListener(listener: BackgroundListener) {
        listeners.add(listener)
    }

}
