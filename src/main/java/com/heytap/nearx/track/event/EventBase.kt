/*
 * Both properties are lateinit, so reading one before it is assigned throws.
 */
package com.heytap.nearx.track.event

open class EventBase<T> {
    lateinit var eventType: String

    lateinit var eventId: String

}
