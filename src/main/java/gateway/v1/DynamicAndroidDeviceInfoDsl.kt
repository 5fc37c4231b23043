/*
 * Builds the dynamic Android device-info message through a Kotlin DSL whose ten properties can
 * only be assigned. Each setter passes its Long, Double, Int or Boolean straight to the matching
 * builder setter. The values held at the time of assignment are what build() later packs into the
 * message, so a value that changes afterwards must be assigned again. Reads are compile errors,
 * and they throw at runtime if reached.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the dynamic Android device info builder. All properties are write-only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class DynamicAndroidDeviceInfoDsl(val builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(
            builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder,
        ): DynamicAndroidDeviceInfoDsl = DynamicAndroidDeviceInfoDsl(builder)
    }

    @PublishedApi
    internal fun build(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android = builder.build()

    var deviceElapsedRealtime: kotlin.Long
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property deviceElapsedRealtime is write-only."
            )
        set(value) {
            // Long keeps the full 64-bit value; a caller holding an Int variable must widen it,
            // because Kotlin does not convert Int to Long implicitly on assignment.
            builder.setDeviceElapsedRealtime(value)
        }

    var volume: kotlin.Double
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property volume is write-only."
            )
        set(value) {
            // volume and maxVolume are separate fields and nothing here relates them, so a volume
            // larger than maxVolume is stored as given.
            builder.setVolume(value)
        }

    var adbEnabled: kotlin.Boolean
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property adbEnabled is write-only."
            )
        set(value) {
            builder.setAdbEnabled(value)
        }

    var maxVolume: kotlin.Double
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property maxVolume is write-only."
            )
        set(value) {
            builder.setMaxVolume(value)
        }

    var deviceUpTime: kotlin.Long
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property deviceUpTime is write-only."
            )
        set(value) {
            builder.setDeviceUpTime(value)
        }

    var networkType: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property networkType is write-only."
            )
        set(value) {
            // networkType and telephonyManagerNetworkType are plain Ints with no mapping applied
            // here; whatever code the caller supplies is stored verbatim.
            builder.setNetworkType(value)
        }

    var telephonyManagerNetworkType: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property telephonyManagerNetworkType is write-only."
            )
        set(value) {
            builder.setTelephonyManagerNetworkType(value)
        }

    var networkMetered: kotlin.Boolean
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property networkMetered is write-only."
            )
        set(value) {
            // The network booleans are independent, so networkMetered can be true while
            // networkConnected is false; no consistency check runs.
            builder.setNetworkMetered(value)
        }

    var networkConnected: kotlin.Boolean
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property networkConnected is write-only."
            )
        set(value) {
            builder.setNetworkConnected(value)
        }

    var usbConnected: kotlin.Boolean
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property usbConnected is write-only."
            )
        set(value) {
            // As with every setter here, this overwrites only its own field and leaves earlier
            // assignments to other fields in place.
            builder.setUsbConnected(value)
        }
}
