/*
 * Wraps a developer consent option builder in a Kotlin DSL where customType and value are
 * write-only, but type can also be read back from the builder.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the developer consent option builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class DeveloperConsentOptionDsl(val builder: DeveloperConsentOuterClass.DeveloperConsentOption.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(
            builder: DeveloperConsentOuterClass.DeveloperConsentOption.Builder,
        ): DeveloperConsentOptionDsl = DeveloperConsentOptionDsl(builder)
    }

    @PublishedApi
    internal fun build(): DeveloperConsentOuterClass.DeveloperConsentOption = builder.build()

    var customType: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property customType is write-only."
            )
        set(value) {
            builder.setCustomType(value)
        }

    /**
     * Unlike its neighbours, type has a real getter that delegates to the builder, so code inside
     * the DSL block can branch on a consent type already set.
     */
    var type: DeveloperConsentOuterClass.DeveloperConsentType
        get() = builder.getType()
        set(value) {
            builder.setType(value)
        }

    var value: DeveloperConsentOuterClass.DeveloperConsentChoice
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property value is write-only."
            )
        set(value) {
            // Inside this setter, value names the parameter, which shadows the property of the
            // same name, so the assigned argument is forwarded rather than the throwing getter
            // being called.
            builder.setValue(value)
        }
}
