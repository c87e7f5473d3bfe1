/*
 * Ties the ProcessStatistic singleton to a lifecycle: the owner's creation starts it and the
 * owner's destruction stops it. Each transition is logged at info level, tagged with this class's
 * simple name.
 */
package com.platform.usercenter.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.usercenter.process.ProcessStatistic
import com.platform.usercenter.common.log.Logger

class ProcessStatisticMonitorObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger.info(ProcessStatisticMonitorObserver::class.java.simpleName,"onCreate")
        ProcessStatistic.getInstance().start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.info(ProcessStatisticMonitorObserver::class.java.simpleName,"onDestroy")
        ProcessStatistic.getInstance().stop()
    }
}
