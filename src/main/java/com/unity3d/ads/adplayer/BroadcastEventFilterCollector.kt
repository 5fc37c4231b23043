/*
 * Passes a value downstream only when its location is the broadcast event; every other value is
 * dropped without error.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class BroadcastEventFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as Invocation).location == ExposedFunctionLocation.BROADCAST_EVENT) {
            downstream.emit(value)
        }
    }
}
