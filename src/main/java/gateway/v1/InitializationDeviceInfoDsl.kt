/*
 * Wraps an InitializationDeviceInfo protobuf builder behind a DSL for its four string fields:
 * device make, bundle id, OS version and device model. Each setter passes its value straight to
 * the shared builder, where a later call to the same setter replaces the earlier value, and
 * build() returns the message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class InitializationDeviceInfoDsl(private val builder: InitializationRequestOuterClass.InitializationDeviceInfo.Builder) {
    public fun setDeviceMake(`value`: String) {
      builder.setDeviceMake(value)
    }

    @PublishedApi
    internal fun build(): InitializationRequestOuterClass.InitializationDeviceInfo = builder.build()

    public companion object {
        @PublishedApi
        internal fun create(builder: InitializationRequestOuterClass.InitializationDeviceInfo.Builder): InitializationDeviceInfoDsl =
          InitializationDeviceInfoDsl(builder)
    }

    public fun setBundleId(`value`: String) {
      builder.setBundleId(value)
    }

    public fun setOsVersion(`value`: String) {
      builder.setOsVersion(value)
    }

    public fun setDeviceModel(`value`: String) {
      builder.setDeviceModel(value)
    }
}
