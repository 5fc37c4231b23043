/*
 * Exposes the ad response message builder as a Kotlin DSL receiver whose eight properties can only
 * be assigned. Each property setter forwards straight to the matching setter on the wrapped
 * builder, so assignments change the builder instance passed to the constructor. build() then
 * produces the message from whatever has been set. Any property never assigned keeps the value the
 * builder already held. Reading a property fails at compile time through the error-level
 * deprecation, and throws UnsupportedOperationException if that check is bypassed.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the ad response builder. All properties are write-only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class AdResponseDsl(val builder: AdResponseOuterClass.AdResponse.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(builder: AdResponseOuterClass.AdResponse.Builder): AdResponseDsl = AdResponseDsl(builder)
    }

    @PublishedApi
    internal fun build(): AdResponseOuterClass.AdResponse = builder.build()

    var adDataRefreshToken: com.google.protobuf.ByteString
        /**
         * Error-level deprecation turns any Kotlin read of this property into a compile error. The
         * throwing body runs only when that check is bypassed, for example from Java, which sees
         * the getter as an ordinary deprecated method.
         */
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property adDataRefreshToken is write-only."
        )
        set(value) {
            builder.setAdDataRefreshToken(value)
        }

    var adData: com.google.protobuf.ByteString
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property adData is write-only."
        )
        set(value) {
            builder.setAdData(value)
        }

    /**
     * Assigning a message replaces the whole error field on the builder rather than merging into
     * one already there, so a later assignment overwrites an earlier one.
     */
    var error: ErrorOuterClass.Error
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property error is write-only."
        )
        set(value) {
            builder.setError(value)
        }

    var adDataVersion: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property adDataVersion is write-only."
        )
        set(value) {
            builder.setAdDataVersion(value)
        }

    var trackingToken: com.google.protobuf.ByteString
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property trackingToken is write-only."
        )
        set(value) {
            builder.setTrackingToken(value)
        }

    var webviewConfiguration: WebviewConfiguration.WebViewConfiguration
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property webviewConfiguration is write-only."
        )
        set(value) {
            builder.setWebviewConfiguration(value)
        }

    var impressionConfigurationVersion: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property impressionConfigurationVersion is write-only."
        )
        set(value) {
            builder.setImpressionConfigurationVersion(value)
        }

    var impressionConfiguration: com.google.protobuf.ByteString
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR
        )
        get() = throw UnsupportedOperationException(
            "Property impressionConfiguration is write-only."
        )
        set(value) {
            builder.setImpressionConfiguration(value)
        }
}
