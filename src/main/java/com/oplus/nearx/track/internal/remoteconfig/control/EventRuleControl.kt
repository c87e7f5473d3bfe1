/*
 * Follows the same pattern as the black-list control, but for EventRuleEntity lists. The key comes
 * from ControlFactory.createEventRuleConfigKey, and the caller's function is subscribed to the
 * stream for that key's configCode, with errors logged. The stored handle lets unsubscribe dispose
 * it once the base class has run its own unsubscribe.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.a_2
import com.oplus.nearx.track.internal.remoteconfig.ControlFactory
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.LogConfig

internal class EventRuleControl(timeMillis: Long, isCheckEventSwitch: Boolean) : BaseControl<List<EventRuleEntity>>(ControlFactory.createEventRuleConfigKey(timeMillis, isCheckEventSwitch)) {

    private var subscription: a_2? = null

    override fun getEntityClass(): Class<*> = EventRuleEntity::class.java

    override fun unsubscribe() {
        super.unsubscribe()
        try {
            // A failing dispose is ignored and leaves the handle set.
            subscription?.dispose()
            subscription = null
        } catch (throwable: Throwable) {
        }
    }

    override fun subscribe(subscriber: (List<EventRuleEntity>) -> Unit) {
        // configCode comes from the key given to BaseControl in the constructor.
        val subscribe = getCloudConfigCtrl().C(getConfigKey().configCode)
        subscribe.b(emptyList())
        // Storing the handle overwrites one from an earlier subscribe call.
        subscription = subscribe
                .d(EventRuleEntity::class.java)
                .m(Scheduler.e.b())
                .k(subscriber, {
                    // Errors are logged under EventRuleControl and not passed on.
                    LogConfig.getLogger().info("EventRuleControl", "subscribe error: ${it.message}")
                })
    }
}
