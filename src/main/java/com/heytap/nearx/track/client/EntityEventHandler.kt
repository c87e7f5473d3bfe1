/*
 * Turns each event entity into a TrackEvent with that entity attached, dispatches it to the entity
 * module's context, and always reports it as handled.
 */
package com.heytap.nearx.track.client

import com.heytap.nearx.track.EventHandler
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.core.entity.EventEntity
import com.heytap.nearx.track.event.TrackEvent

class EntityEventHandler : EventHandler() {
    override fun handleEntity(entity: EventEntity): Boolean {
        TrackEvent("01_0000", "01_0000_01").apply {
            attachSource(entity)
        }.dispatch(TrackContext.getAppContext(entity.module))
        return true
    }
}
