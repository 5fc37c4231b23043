/*
 * Wraps a UniversalResponse.Builder and exposes only its error field as a property written
 * straight through to the builder. _create wraps a builder supplied by the caller, and _build
 * returns the message.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public class UniversalResponseDsl private constructor(
    private val _builder: gateway.v1.UniversalResponseOuterClass.UniversalResponse.Builder
) {
    public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: gateway.v1.UniversalResponseOuterClass.UniversalResponse.Builder): UniversalResponseDsl = UniversalResponseDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.UniversalResponseOuterClass.UniversalResponse = _builder.build()

    /**
     * When no error was set, reading it gives the protobuf default Error instance rather than
     * null, so this getter alone cannot tell whether one was set.
     */
    public var error: gateway.v1.ErrorOuterClass.Error
        @JvmName("getError")
        get() = _builder.getError()
        @JvmName("setError")
        set(value) {
            _builder.setError(value)
        }
}
