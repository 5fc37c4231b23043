/*
 * Wraps an upstream invocation flow so that each collection receives only invocations whose
 * location is the broadcast event.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BroadcastEventFilter(
    private val upstream: Flow<Invocation>
) : Flow<Invocation> {

    override suspend fun collect(collector: FlowCollector<Invocation>) {
        upstream.collect(BroadcastEventFilterCollector(collector))
    }
}
