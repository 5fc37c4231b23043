/*
 * Gives ad request construction a Kotlin DSL: create() binds a builder, the ten properties pass
 * each get and set straight to it, and build() yields the immutable request. Nothing is cached
 * here, so two DSL objects made from one builder see each other's writes, and the values present
 * when build() runs are the ones in the message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class AdRequestDsl private constructor(
	private val builder: AdRequestOuterClass.AdRequest.Builder
) {
	companion object {
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: AdRequestOuterClass.AdRequest.Builder): AdRequestDsl =
			AdRequestDsl(builder)
	}

	/**
	 * Each call builds a new message from the builder's current contents; fields never assigned
	 * keep their defaults, for example false for requestImpressionConfiguration and 0 for
	 * webviewVersion.
	 */
	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): AdRequestOuterClass.AdRequest = builder.build()

	 var adRequestType: gateway.v1.AdRequestOuterClass.AdRequestType
		@JvmName("getAdRequestType")
		get() = builder.adRequestType
		@JvmName("setAdRequestType")
		set(value) {
			builder.setAdRequestType(value)
		}
	 var dynamicDeviceInfo: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo
		@JvmName("getDynamicDeviceInfo")
		get() = builder.dynamicDeviceInfo
		@JvmName("setDynamicDeviceInfo")
		set(value) {
			builder.setDynamicDeviceInfo(value)
		}
	 var requestImpressionConfiguration: kotlin.Boolean
		@JvmName("getRequestImpressionConfiguration")
		get() = builder.requestImpressionConfiguration
		@JvmName("setRequestImpressionConfiguration")
		set(value) {
			builder.setRequestImpressionConfiguration(value)
		}
	 var impressionOpportunityId: com.google.protobuf.ByteString
		@JvmName("getImpressionOpportunityId")
		get() = builder.impressionOpportunityId
		@JvmName("setImpressionOpportunityId")
		set(value) {
			builder.setImpressionOpportunityId(value)
		}
	 /**
	  * Like the other message-typed properties, assigning staticDeviceInfo swaps in the given
	  * message whole.
	  */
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
	 var webviewVersion: kotlin.Int
		@JvmName("getWebviewVersion")
		get() = builder.webviewVersion
		@JvmName("setWebviewVersion")
		set(value) {
			builder.setWebviewVersion(value)
		}
	 /**
	  * bannerSize is stored independently of adRequestType; nothing in this class checks that the
	  * two agree.
	  */
	 var bannerSize: gateway.v1.AdRequestOuterClass.BannerSize
		@JvmName("getBannerSize")
		get() = builder.bannerSize
		@JvmName("setBannerSize")
		set(value) {
			builder.setBannerSize(value)
		}
	 var placementId: kotlin.String
		@JvmName("getPlacementId")
		get() = builder.placementId
		@JvmName("setPlacementId")
		set(value) {
			builder.setPlacementId(value)
		}
}
