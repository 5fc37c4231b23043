/*
 * Wraps an upstream invocation flow so that each collection receives only invocations located at
 * the update-campaign-state function.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateCampaignStateFilter(
    private val upstream: Flow<Invocation>
) : Flow<Invocation> {

    override suspend fun collect(collector: FlowCollector<Invocation>) {
        upstream.collect(UpdateCampaignStateFilterCollector(collector))
    }
}
