/*
 * Lets Kotlin code assemble an initialization request by assigning ten properties on a builder
 * lambda receiver. Each property passes through to the builder bound by create() and holds no copy
 * of its own, and build() captures whatever the builder holds at that moment as an immutable
 * message. Byte fields such as cache, sessionId, auid and privacy take ByteString values, so raw
 * bytes must be wrapped before they are assigned.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class InitializationRequestDsl private constructor(
	private val builder: InitializationRequestOuterClass.InitializationRequest.Builder
) {
	companion object {
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: InitializationRequestOuterClass.InitializationRequest.Builder): InitializationRequestDsl =
			InitializationRequestDsl(builder)
	}

	/**
	 * Calling build() again after more assignments gives a second message with the newer values;
	 * messages built earlier stay as they were.
	 */
	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): InitializationRequestOuterClass.InitializationRequest = builder.build()

	 var cache: com.google.protobuf.ByteString
		@JvmName("getCache")
		get() = builder.cache
		@JvmName("setCache")
		set(value) {
			builder.setCache(value)
		}
	 var idfi: kotlin.String
		@JvmName("getIdfi")
		get() = builder.idfi
		@JvmName("setIdfi")
		set(value) {
			builder.setIdfi(value)
		}
	 var clientInfo: gateway.v1.ClientInfoOuterClass.ClientInfo
		@JvmName("getClientInfo")
		get() = builder.clientInfo
		@JvmName("setClientInfo")
		set(value) {
			builder.setClientInfo(value)
		}
	 /**
	  * deviceInfo takes the nested InitializationDeviceInfo type from this request's own outer
	  * class, not the DynamicDeviceInfo or StaticDeviceInfo messages.
	  */
	 var deviceInfo: gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo
		@JvmName("getDeviceInfo")
		get() = builder.deviceInfo
		@JvmName("setDeviceInfo")
		set(value) {
			builder.setDeviceInfo(value)
		}
	 var sessionId: com.google.protobuf.ByteString
		@JvmName("getSessionId")
		get() = builder.sessionId
		@JvmName("setSessionId")
		set(value) {
			builder.setSessionId(value)
		}
	 var auid: com.google.protobuf.ByteString
		@JvmName("getAuid")
		get() = builder.auid
		@JvmName("setAuid")
		set(value) {
			builder.setAuid(value)
		}
	 var analyticsUserId: kotlin.String
		@JvmName("getAnalyticsUserId")
		get() = builder.analyticsUserId
		@JvmName("setAnalyticsUserId")
		set(value) {
			builder.setAnalyticsUserId(value)
		}
	 var privacy: com.google.protobuf.ByteString
		@JvmName("getPrivacy")
		get() = builder.privacy
		@JvmName("setPrivacy")
		set(value) {
			builder.setPrivacy(value)
		}
	 /**
	  * JvmName fixes the Java names as getIsFirstInit and setIsFirstInit; without it Kotlin would
	  * name the getter of an is-prefixed property isFirstInit.
	  */
	 var isFirstInit: kotlin.Boolean
		@JvmName("getIsFirstInit")
		get() = builder.isFirstInit
		@JvmName("setIsFirstInit")
		set(value) {
			builder.setIsFirstInit(value)
		}
	 var legacyFlowUserConsent: kotlin.String
		@JvmName("getLegacyFlowUserConsent")
		get() = builder.legacyFlowUserConsent
		@JvmName("setLegacyFlowUserConsent")
		set(value) {
			builder.setLegacyFlowUserConsent(value)
		}
}
