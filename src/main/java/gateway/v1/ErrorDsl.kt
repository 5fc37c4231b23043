/*
 * Wraps an error builder so its single text field can be set with Kotlin property syntax. _build
 * then produces the immutable error message from the builder's current state.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL wrapper over an error builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class ErrorDsl @PublishedApi internal constructor(
  private val _builder: ErrorOuterClass.Error.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: ErrorOuterClass.Error.Builder): ErrorDsl = ErrorDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): ErrorOuterClass.Error = _builder.build()

  public var errorText: kotlin.String
    @JvmName("getErrorText")
    get() = _builder.getErrorText()
    @JvmName("setErrorText")
    set(value) {
      _builder.setErrorText(value)
    }
}
