/*
 * Lets callers set a request timeout policy's three timeouts with Kotlin property syntax. Each
 * value is forwarded to the wrapped builder, and _build yields the immutable policy.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL wrapper over a request timeout policy builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class RequestTimeoutPolicyDsl @PublishedApi internal constructor(
  private val _builder: NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder): RequestTimeoutPolicyDsl = RequestTimeoutPolicyDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): NativeConfigurationOuterClass.RequestTimeoutPolicy = _builder.build()

  /**
   * <pre>
   * In milliseconds
   * </pre>
   */
  public var readTimeoutMs: kotlin.Int
    /**
     * Values are Int milliseconds, so 30 seconds is 30000 and the largest value, 2147483647, is
     * about 24.8 days. The wrapper accepts negative numbers without checking them.
     */
    @JvmName("getReadTimeoutMs")
    get() = _builder.getReadTimeoutMs()
    @JvmName("setReadTimeoutMs")
    set(value) {
      _builder.setReadTimeoutMs(value)
    }

  /**
   * <pre>
   * In milliseconds
   * </pre>
   */
  public var connectTimeoutMs: kotlin.Int
    @JvmName("getConnectTimeoutMs")
    get() = _builder.getConnectTimeoutMs()
    @JvmName("setConnectTimeoutMs")
    set(value) {
      _builder.setConnectTimeoutMs(value)
    }

  /**
   * <pre>
   * In milliseconds
   * </pre>
   */
  public var writeTimeoutMs: kotlin.Int
    /**
     * Like the other two timeouts, this value is forwarded unchanged, so any conversion from
     * seconds has to happen before assigning.
     */
    @JvmName("getWriteTimeoutMs")
    get() = _builder.getWriteTimeoutMs()
    @JvmName("setWriteTimeoutMs")
    set(value) {
      _builder.setWriteTimeoutMs(value)
    }
}
