/*
 * Wraps a builder for the ad data refresh request so Kotlin code can fill it by assigning
 * properties inside a builder lambda. create() binds the builder, each property forwards its reads
 * and writes to that builder, and build() turns what was written into the immutable message. The
 * wrapper keeps no state of its own beyond that one builder, so all values live there.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class AdDataRefreshRequestDsl private constructor(
	private val builder: AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder
) {
	companion object {
		/**
		 * Internal but published, so public inline builder functions can call it; JvmSynthetic
		 * hides it from Java callers.
		 */
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder): AdDataRefreshRequestDsl =
			AdDataRefreshRequestDsl(builder)
	}

	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): AdDataRefreshRequestOuterClass.AdDataRefreshRequest = builder.build()

	 /**
	  * Reads go to the builder each time, so a read returns the last value set or, if none was
	  * set, the field's default, such as an empty ByteString.
	  */
	 var adDataRefreshToken: com.google.protobuf.ByteString
		@JvmName("getAdDataRefreshToken")
		get() = builder.adDataRefreshToken
		@JvmName("setAdDataRefreshToken")
		set(value) {
			builder.setAdDataRefreshToken(value)
		}
	 var impressionOpportunityId: com.google.protobuf.ByteString
		@JvmName("getImpressionOpportunityId")
		get() = builder.impressionOpportunityId
		@JvmName("setImpressionOpportunityId")
		set(value) {
			builder.setImpressionOpportunityId(value)
		}
	 /**
	  * Assigning this or any other message-typed property replaces the whole sub-message rather
	  * than merging into the one already set.
	  */
	 var dynamicDeviceInfo: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo
		@JvmName("getDynamicDeviceInfo")
		get() = builder.dynamicDeviceInfo
		@JvmName("setDynamicDeviceInfo")
		set(value) {
			builder.setDynamicDeviceInfo(value)
		}
	 var staticDeviceInfo: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo
		@JvmName("getStaticDeviceInfo")
		get() = builder.staticDeviceInfo
		@JvmName("setStaticDeviceInfo")
		set(value) {
			builder.setStaticDeviceInfo(value)
		}
	 var campaignState: gateway.v1.CampaignStateOuterClass.CampaignState
		@JvmName("getCampaignState")
		get() = builder.campaignState
		@JvmName("setCampaignState")
		set(value) {
			builder.setCampaignState(value)
		}
	 var sessionCounters: gateway.v1.SessionCountersOuterClass.SessionCounters
		@JvmName("getSessionCounters")
		get() = builder.sessionCounters
		@JvmName("setSessionCounters")
		set(value) {
			builder.setSessionCounters(value)
		}
}
