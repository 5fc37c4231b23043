/*
 * Gives read-write Kotlin DSL access to five Int session counters. Each getter and setter
 * delegates to the wrapped builder, so a read returns the builder's current value.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the session counters builder. Properties read and write the builder directly.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class SessionCountersDsl(val builder: SessionCountersOuterClass.SessionCounters.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(builder: SessionCountersOuterClass.SessionCounters.Builder): SessionCountersDsl = SessionCountersDsl(builder)
    }

    @PublishedApi
    internal fun build(): SessionCountersOuterClass.SessionCounters = builder.build()

    var bannerLoadRequests: kotlin.Int
        get() = builder.getBannerLoadRequests()
        set(value) {
            builder.setBannerLoadRequests(value)
        }

    var loadRequestsAdm: kotlin.Int
        get() = builder.getLoadRequestsAdm()
        set(value) {
            builder.setLoadRequestsAdm(value)
        }

    var bannerImpressions: kotlin.Int
        get() = builder.getBannerImpressions()
        set(value) {
            builder.setBannerImpressions(value)
        }

    var bannerRequestsAdm: kotlin.Int
        get() = builder.getBannerRequestsAdm()
        set(value) {
            builder.setBannerRequestsAdm(value)
        }

    var loadRequests: kotlin.Int
        get() = builder.getLoadRequests()
        set(value) {
            // Because getters exist, compound assignment works: with 3 stored, loadRequests += 1
            // calls the getter for 3 and then the setter with 4. At Int.MAX_VALUE the sum wraps to
            // Int.MIN_VALUE.
            builder.setLoadRequests(value)
        }
}
