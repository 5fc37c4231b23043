/*
 * Forwards a value downstream only if SHOW_EVENTS contains its location; other values are silently
 * discarded.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class ShowEventFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (SHOW_EVENTS.contains((value as Invocation).location)) {
            downstream.emit(value)
        }
    }
}
