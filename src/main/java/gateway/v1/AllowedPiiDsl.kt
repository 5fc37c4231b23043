/*
 * Builds an AllowedPii message through Kotlin property syntax: each flag reads from and writes to
 * the wrapped builder, and _build turns the builder's current flags into a message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL wrapper over an allowed PII builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class AllowedPiiDsl @PublishedApi internal constructor(
  private val _builder: AllowedPiiOuterClass.AllowedPii.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: AllowedPiiOuterClass.AllowedPii.Builder): AllowedPiiDsl = AllowedPiiDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): AllowedPiiOuterClass.AllowedPii = _builder.build()

  /**
   * Both flags pass straight through to the builder and the wrapper keeps no copy, so a read after
   * a write returns the written value.
   */
  public var idfv: kotlin.Boolean
    @JvmName("getIdfv")
    get() = _builder.getIdfv()
    @JvmName("setIdfv")
    set(value) {
      _builder.setIdfv(value)
    }

  public var idfa: kotlin.Boolean
    @JvmName("getIdfa")
    get() = _builder.getIdfa()
    @JvmName("setIdfa")
    set(value) {
      _builder.setIdfa(value)
    }
}
