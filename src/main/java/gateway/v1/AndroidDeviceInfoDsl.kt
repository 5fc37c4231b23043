/*
 * Wraps the static Android device-info builder in a Kotlin DSL where all sixteen properties can
 * only be assigned. Each setter hands its value straight to the builder's setter for the same
 * field, so the DSL and whoever created the builder share one mutable instance. build() turns the
 * builder's current state into an immutable message. Fields never assigned keep the builder's
 * existing values. Reading a property is rejected by the compiler and otherwise throws
 * UnsupportedOperationException.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL over the static Android device info builder. All properties are write-only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class AndroidDeviceInfoDsl(val builder: StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder) {
    @PublishedApi
    internal companion object {
        @PublishedApi
        internal fun create(
            builder: StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder,
        ): AndroidDeviceInfoDsl = AndroidDeviceInfoDsl(builder)
    }

    /**
     * Each build() call returns a message from the builder's state at that moment, so setter calls
     * made afterwards do not alter a message that has already been returned.
     */
    @PublishedApi
    internal fun build(): StaticDeviceInfoOuterClass.StaticDeviceInfo.Android = builder.build()

    var apiLevel: kotlin.Int
        /**
         * Error-level deprecation makes a read such as dsl.apiLevel fail to compile in Kotlin; the
         * throw is the runtime fallback for callers that the compiler check cannot reach.
         */
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property apiLevel is write-only."
            )
        set(value) {
            // The Int is forwarded without any range check, so negative or zero values reach the
            // builder as given.
            builder.setApiLevel(value)
        }

    var buildFingerprint: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildFingerprint is write-only."
            )
        set(value) {
            // String properties are non-null in Kotlin, so Kotlin code cannot assign null; an
            // empty string is forwarded like any other value.
            builder.setBuildFingerprint(value)
        }

    var androidFingerprint: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property androidFingerprint is write-only."
            )
        set(value) {
            builder.setAndroidFingerprint(value)
        }

    var buildId: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildId is write-only."
            )
        set(value) {
            builder.setBuildId(value)
        }

    var appInstaller: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property appInstaller is write-only."
            )
        set(value) {
            builder.setAppInstaller(value)
        }

    var apkDeveloperSigningCertificateHash: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property apkDeveloperSigningCertificateHash is write-only."
            )
        set(value) {
            builder.setApkDeveloperSigningCertificateHash(value)
        }

    var buildBrand: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildBrand is write-only."
            )
        set(value) {
            builder.setBuildBrand(value)
        }

    var buildProduct: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildProduct is write-only."
            )
        set(value) {
            builder.setBuildProduct(value)
        }

    var extensionVersion: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property extensionVersion is write-only."
            )
        set(value) {
            // apiLevel, extensionVersion and versionCode are the only Int fields here; the rest
            // are strings. Like the strings, each is written once per assignment, and a repeated
            // assignment overwrites the builder's earlier value.
            builder.setExtensionVersion(value)
        }

    var buildHardware: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildHardware is write-only."
            )
        set(value) {
            builder.setBuildHardware(value)
        }

    var buildDevice: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildDevice is write-only."
            )
        set(value) {
            builder.setBuildDevice(value)
        }

    var buildBootloader: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildBootloader is write-only."
            )
        set(value) {
            builder.setBuildBootloader(value)
        }

    var buildHost: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildHost is write-only."
            )
        set(value) {
            builder.setBuildHost(value)
        }

    var versionCode: kotlin.Int
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property versionCode is write-only."
            )
        set(value) {
            // The last assignment wins: setting versionCode to 5 and then to 7 in one DSL block
            // leaves 7 on the builder, because the setter overwrites rather than accumulates.
            builder.setVersionCode(value)
        }

    var buildBoard: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildBoard is write-only."
            )
        set(value) {
            builder.setBuildBoard(value)
        }

    var buildDisplay: kotlin.String
        @Deprecated(
            "Can't read field value. Only write property is defined.",
            level = DeprecationLevel.ERROR,
        )
        get() =
            throw UnsupportedOperationException(
                "Property buildDisplay is write-only."
            )
        set(value) {
            // Any property added here needs the same pair as the others: a getter carrying the
            // error-level deprecation plus a throw, and a setter that forwards to the builder.
            // Without both, the property is no longer write-only.
            builder.setBuildDisplay(value)
        }
}
