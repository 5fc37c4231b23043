/*
 * Lets Kotlin code fill an ad player config request by assigning plain properties on a builder
 * lambda receiver. create() wraps the given builder, the three properties forward every read and
 * write to it, and build() produces the immutable message from the values written so far.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class AdPlayerConfigRequestDsl private constructor(
	private val builder: AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.Builder
) {
	companion object {
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.Builder): AdPlayerConfigRequestDsl =
			AdPlayerConfigRequestDsl(builder)
	}

	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest = builder.build()

	 var impressionOpportunityId: com.google.protobuf.ByteString
		@JvmName("getImpressionOpportunityId")
		get() = builder.impressionOpportunityId
		@JvmName("setImpressionOpportunityId")
		set(value) {
			builder.setImpressionOpportunityId(value)
		}
	 var configurationToken: com.google.protobuf.ByteString
		@JvmName("getConfigurationToken")
		get() = builder.configurationToken
		@JvmName("setConfigurationToken")
		set(value) {
			builder.setConfigurationToken(value)
		}
	 /**
	  * The getter asks the builder on each read, so placementId reads as an empty string until it
	  * is assigned.
	  */
	 var placementId: kotlin.String
		@JvmName("getPlacementId")
		get() = builder.placementId
		@JvmName("setPlacementId")
		set(value) {
			builder.setPlacementId(value)
		}
}
