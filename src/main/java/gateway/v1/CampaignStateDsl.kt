/*
 * Provides write-only Kotlin DSL access to a campaign message builder, covering data and its
 * version, two timestamp sub-messages, an impression opportunity id and a placement id. Every
 * assignment goes directly to the wrapped builder's setter, and build() turns the builder's
 * accumulated state into a message. Reads are blocked at compile time and throw if reached anyway.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the campaign builder. All properties are write-only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class CampaignStateDsl(val builder: CampaignStateOuterClass.Campaign.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(builder: CampaignStateOuterClass.Campaign.Builder): CampaignStateDsl =
            CampaignStateDsl(builder)
    }

    @PublishedApi
    internal fun build(): CampaignStateOuterClass.Campaign = builder.build()

    var dataVersion: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property dataVersion is write-only."
            )
        set(value) {
            builder.setDataVersion(value)
        }

    var data: com.google.protobuf.ByteString
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property data is write-only."
            )
        set(value) {
            builder.setData(value)
        }

    /**
     * Timestamp fields take a whole Timestamps message; an assignment replaces any timestamp
     * already on the builder instead of merging it field by field.
     */
    var loadTimestamp: TimestampsOuterClass.Timestamps
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property loadTimestamp is write-only."
            )
        set(value) {
            builder.setLoadTimestamp(value)
        }

    var impressionOpportunityId: com.google.protobuf.ByteString
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property impressionOpportunityId is write-only."
            )
        set(value) {
            builder.setImpressionOpportunityId(value)
        }

    /**
     * showTimestamp is set independently of loadTimestamp, so assigning one leaves the other
     * untouched and a campaign can carry a load time with no show time.
     */
    var showTimestamp: TimestampsOuterClass.Timestamps
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property showTimestamp is write-only."
            )
        set(value) {
            builder.setShowTimestamp(value)
        }

    var placementId: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property placementId is write-only."
            )
        set(value) {
            // The placement id string is forwarded unchanged; an empty string is stored like any
            // other value.
            builder.setPlacementId(value)
        }
}
