/*
 * Wraps a universal request builder in a Kotlin DSL nested inside a scope object, which serves
 * only as a namespace. The request is formed from two nested messages, shared data and payload,
 * and each is read and replaced whole through the builder. _build then returns the immutable
 * request.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

public object UniversalRequestDslScope {
  /**
   * DSL wrapper over a universal request builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class UniversalRequestDsl @PublishedApi internal constructor(
    private val _builder: UniversalRequestOuterClass.UniversalRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: UniversalRequestOuterClass.UniversalRequest.Builder): UniversalRequestDsl = UniversalRequestDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): UniversalRequestOuterClass.UniversalRequest = _builder.build()

    public var sharedData: UniversalRequestOuterClass.UniversalRequest.SharedData
      @JvmName("getSharedData")
      get() = _builder.getSharedData()
      @JvmName("setSharedData")
      set(value) {
        _builder.setSharedData(value)
      }

    /**
     * Assigning a payload replaces any previous one entirely; nothing is merged.
     */
    public var payload: UniversalRequestOuterClass.UniversalRequest.Payload
      @JvmName("getPayload")
      get() = _builder.getPayload()
      @JvmName("setPayload")
      set(value) {
        _builder.setPayload(value)
      }
  }
}
