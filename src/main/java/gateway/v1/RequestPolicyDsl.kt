/*
 * Lets Kotlin code assemble a RequestPolicy from a timeout policy and a retry policy, both written
 * straight to one wrapped builder. The message it builds is the type that NativeConfigurationDsl's
 * four policy properties accept.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public class RequestPolicyDsl private constructor(
    private val _builder: gateway.v1.NativeConfigurationOuterClass.RequestPolicy.Builder
) {
    public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: gateway.v1.NativeConfigurationOuterClass.RequestPolicy.Builder): RequestPolicyDsl = RequestPolicyDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.NativeConfigurationOuterClass.RequestPolicy = _builder.build()

     /**
      * Each assignment replaces the whole nested message. Reading it back gives the builder's
      * current value, never a live nested builder.
      */
     public var timeoutPolicy: gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy
        @JvmName("getTimeoutPolicy")
        get() = _builder.getTimeoutPolicy()
        @JvmName("setTimeoutPolicy")
        set(value) {
            _builder.setTimeoutPolicy(value)
        }
     public var retryPolicy: gateway.v1.NativeConfigurationOuterClass.RequestRetryPolicy
        @JvmName("getRetryPolicy")
        get() = _builder.getRetryPolicy()
        @JvmName("setRetryPolicy")
        set(value) {
            _builder.setRetryPolicy(value)
        }
}
