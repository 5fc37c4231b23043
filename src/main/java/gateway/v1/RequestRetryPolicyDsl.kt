/*
 * Wraps a RequestRetryPolicy protobuf builder behind a DSL for retry settings: jitter percentage,
 * maximum duration, retry wait base and whether to store locally. The setters write directly to
 * the shared builder with no range checks here, so any Int or Float is passed on unchanged until
 * build() creates the message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class RequestRetryPolicyDsl(private val builder: NativeConfigurationOuterClass.RequestRetryPolicy.Builder) {
    public fun setRetryJitterPct(`value`: Float) {
      builder.setRetryJitterPct(value)
    }

    @PublishedApi
    internal fun build(): NativeConfigurationOuterClass.RequestRetryPolicy = builder.build()

    public companion object {
        @PublishedApi
        internal fun create(builder: NativeConfigurationOuterClass.RequestRetryPolicy.Builder): RequestRetryPolicyDsl =
          RequestRetryPolicyDsl(builder)
    }

    public fun setMaxDuration(`value`: Int) {
      builder.setMaxDuration(value)
    }

    public fun setShouldStoreLocally(`value`: Boolean) {
      builder.setShouldStoreLocally(value)
    }

    public fun setRetryWaitBase(`value`: Int) {
      builder.setRetryWaitBase(value)
    }
}
