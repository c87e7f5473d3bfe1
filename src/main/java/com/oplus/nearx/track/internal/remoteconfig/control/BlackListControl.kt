/*
 * Subscribes the caller's function to the black-list config chosen by the key that ControlFactory
 * builds from timeMillis and isCheckEventSwitch. Errors are logged by message. The resulting
 * handle is stored so unsubscribe can dispose it after the base class cleanup.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.a_2
import com.oplus.nearx.track.internal.remoteconfig.ControlFactory
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.utils.LogConfig

internal class BlackListControl(timeMillis: Long, isCheckEventSwitch: Boolean) : BaseControl<List<EventBlackEntity>>(ControlFactory.createBlackListConfigKey(timeMillis, isCheckEventSwitch)) {

    private var subscription: a_2? = null

    override fun getEntityClass(): Class<*> = EventBlackEntity::class.java

    override fun unsubscribe() {
        super.unsubscribe()
        try {
            // Any exception from dispose is swallowed, and in that case subscription keeps its old
            // value.
            subscription?.dispose()
            subscription = null
        } catch (throwable: Throwable) {
        }
    }

    override fun subscribe(subscriber: (List<EventBlackEntity>) -> Unit) {
        // The stream is looked up by the configCode of the key passed to BaseControl.
        val subscribe = getCloudConfigCtrl().C(getConfigKey().configCode)
        subscribe.b(emptyList())
        // This replaces any handle stored by an earlier call.
        subscription = subscribe
                .d(EventBlackEntity::class.java)
                .m(Scheduler.e.b())
                .k(subscriber, {
                    // The error handler only logs the message; nothing is rethrown to the caller.
                    LogConfig.getLogger().info("BlackListControl", "subscribe error: ${it.message}")
                })
    }
}
