/*
 * Forwards a value downstream only when its location is the update-campaign-state function; every
 * other value is dropped.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class UpdateCampaignStateFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as Invocation).location == ExposedFunctionLocation.UPDATE_CAMPAIGN_STATE) {
            downstream.emit(value)
        }
    }
}
