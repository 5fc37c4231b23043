/*
 * Wraps the SharedData builder of a UniversalRequest behind a DSL for developer consent, PII,
 * timestamps, a session token and the app and SDK start times. Each setter forwards its value to
 * the shared builder, and build() returns the finished SharedData.
 */
package gateway.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class SharedDataDsl(private val builder: UniversalRequestOuterClass.UniversalRequest.SharedData.Builder) {
    public fun setDeveloperConsent(`value`: DeveloperConsentOuterClass.DeveloperConsent) {
      builder.setDeveloperConsent(value)
    }

    @PublishedApi
    internal fun build(): UniversalRequestOuterClass.UniversalRequest.SharedData = builder.build()

    public companion object {
        @PublishedApi
        internal fun create(builder: UniversalRequestOuterClass.UniversalRequest.SharedData.Builder): SharedDataDsl =
          SharedDataDsl(builder)
    }

    /**
     * Takes the protobuf well-known Timestamp type, which holds seconds and nanoseconds since the
     * Unix epoch.
     */
    public fun setAppStartTime(`value`: Timestamp) {
      builder.setAppStartTime(value)
    }

    public fun setSdkStartTime(`value`: Timestamp) {
      builder.setSdkStartTime(value)
    }

    public fun setPii(`value`: PiiOuterClass.Pii) {
      builder.setPii(value)
    }

    public fun setTimestamps(`value`: TimestampsOuterClass.Timestamps) {
      builder.setTimestamps(value)
    }

    public fun setSessionToken(`value`: ByteString) {
      builder.setSessionToken(value)
    }
}
