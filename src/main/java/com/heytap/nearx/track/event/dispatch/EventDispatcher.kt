/*
 * Chainable event builder: both attribute setters return the dispatcher itself, and dispatch sends
 * the event with a TrackContext.
 */
package com.heytap.nearx.track.event.dispatch

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.visulization_assist.VisualizationEvent

interface EventDispatcher<T> {
    fun dispatch(context: TrackContext)
    fun addAttribute(key: String, value: Any?): EventDispatcher<T>
    fun attachSource(source: VisualizationEvent): EventDispatcher<T>
}
