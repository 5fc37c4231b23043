/*
 * Forwards a value downstream only if REQUEST_EVENTS contains its location; other values are
 * discarded without error.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class RequestEventFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (REQUEST_EVENTS.contains((value as Invocation).location)) {
            downstream.emit(value)
        }
    }
}
