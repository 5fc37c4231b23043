/*
 * Wraps an upstream invocation flow so that each collection receives only invocations whose
 * location is in LOAD_EVENTS.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadEventFilter(
    private val upstream: Flow<Invocation>
) : Flow<Invocation> {

    override suspend fun collect(collector: FlowCollector<Invocation>) {
        upstream.collect(LoadEventFilterCollector(collector))
    }
}
