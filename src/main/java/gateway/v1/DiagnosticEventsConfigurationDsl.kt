/*
 * Exposes the diagnostic events configuration builder as a write-only Kotlin DSL over two boolean
 * flags and two Int batch limits. Each assignment is forwarded unchanged to the builder, and
 * build() yields the configuration message from the builder's state at that moment. Fields left
 * unassigned keep whatever the builder held when it was wrapped.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the diagnostic events configuration builder. All properties are write-only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class DiagnosticEventsConfigurationDsl(val builder: NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(
            builder: NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder,
        ): DiagnosticEventsConfigurationDsl = DiagnosticEventsConfigurationDsl(builder)
    }

    @PublishedApi
    internal fun build(): NativeConfigurationOuterClass.DiagnosticEventsConfiguration = builder.build()

    var maxBatchIntervalMs: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property maxBatchIntervalMs is write-only."
            )
        set(value) {
            // No check here rejects zero or negative milliseconds, so such values reach the
            // message unchanged.
            builder.setMaxBatchIntervalMs(value)
        }

    var enabled: kotlin.Boolean
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property enabled is write-only."
            )
        set(value) {
            // enabled and ttmEnabled are set independently; assigning ttmEnabled = true does not
            // also set enabled.
            builder.setEnabled(value)
        }

    var ttmEnabled: kotlin.Boolean
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property ttmEnabled is write-only."
            )
        set(value) {
            // Assigning false is forwarded like true, so it overwrites an earlier true on the
            // builder.
            builder.setTtmEnabled(value)
        }

    var maxBatchSize: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property maxBatchSize is write-only."
            )
        set(value) {
            // Like the interval, maxBatchSize is an unchecked Int: assigning 0 stores 0 on the
            // builder.
            builder.setMaxBatchSize(value)
        }
}
