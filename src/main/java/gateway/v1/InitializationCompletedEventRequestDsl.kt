/*
 * Wraps an InitializationCompletedEventRequest protobuf builder so the static and dynamic device
 * info messages can be attached through a DSL. The setters write into the shared builder in any
 * order, and build() produces the finished request from whatever was set by then.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class InitializationCompletedEventRequestDsl(private val builder: InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.Builder) {
    public fun setStaticDeviceInfo(`value`: StaticDeviceInfoOuterClass.StaticDeviceInfo) {
      builder.setStaticDeviceInfo(value)
    }

    @PublishedApi
    internal fun build(): InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest = builder.build()

    public companion object {
        // Kept internal but published so that public inline builder functions can construct the
        // wrapper around a fresh builder.
        @PublishedApi
        internal fun create(builder: InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.Builder):
            InitializationCompletedEventRequestDsl =
          InitializationCompletedEventRequestDsl(builder)
    }

    public fun setDynamicDeviceInfo(`value`: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
      builder.setDynamicDeviceInfo(value)
    }
}
