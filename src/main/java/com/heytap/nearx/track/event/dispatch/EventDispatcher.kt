package com.heytap.nearx.track.event.dispatch

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.visulization_assist.VisualizationSource

/**
 * Builder-style interface: the adders return an EventDispatcher, so calls chain before dispatch.
 */
internal interface EventDispatcher {
    fun dispatch(context: TrackContext)
    fun addAttribute(key: String, value: Any): EventDispatcher
    fun attachSource(source: VisualizationSource): EventDispatcher
}
