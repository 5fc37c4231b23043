/*
 * Provides a property-based builder for StaticDeviceInfo as the class Dsl, nested inside an object
 * that serves only as a namespace. Scalar and string properties pass straight through to one
 * wrapped builder, and android carries a nested message. The repeated stores field is read as a
 * DslList, while additions go through the addAll extension into the same builder. Dsl instances
 * come only from _create, and _build returns the message from whatever has been written up to that
 * point.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object StaticDeviceInfoDsl {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Builder): Dsl = Dsl(builder)
        }

        /**
         * The builder stays usable after this call. Writes made afterwards are not in the returned
         * message, but they would be in the next one.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo = _builder.build()

         public var bundleId: kotlin.String
            @JvmName("getBundleId")
            get() = _builder.getBundleId()
            @JvmName("setBundleId")
            set(value) {
                _builder.setBundleId(value)
            }
         public var deviceMake: kotlin.String
            @JvmName("getDeviceMake")
            get() = _builder.getDeviceMake()
            @JvmName("setDeviceMake")
            set(value) {
                _builder.setDeviceMake(value)
            }
         public var deviceModel: kotlin.String
            @JvmName("getDeviceModel")
            get() = _builder.getDeviceModel()
            @JvmName("setDeviceModel")
            set(value) {
                _builder.setDeviceModel(value)
            }
         public var osVersion: kotlin.String
            @JvmName("getOsVersion")
            get() = _builder.getOsVersion()
            @JvmName("setOsVersion")
            set(value) {
                _builder.setOsVersion(value)
            }
         public var bundleVersion: kotlin.String
            @JvmName("getBundleVersion")
            get() = _builder.getBundleVersion()
            @JvmName("setBundleVersion")
            set(value) {
                _builder.setBundleVersion(value)
            }
         /**
          * totalDiskSpace, totalRamMemory and cpuCount are Long, so values beyond the Int range
          * fit. The code fixes no unit, so writer and reader must agree on one.
          */
         public var totalDiskSpace: kotlin.Long
            @JvmName("getTotalDiskSpace")
            get() = _builder.getTotalDiskSpace()
            @JvmName("setTotalDiskSpace")
            set(value) {
                _builder.setTotalDiskSpace(value)
            }
         public var totalRamMemory: kotlin.Long
            @JvmName("getTotalRamMemory")
            get() = _builder.getTotalRamMemory()
            @JvmName("setTotalRamMemory")
            set(value) {
                _builder.setTotalRamMemory(value)
            }
         public var cpuModel: kotlin.String
            @JvmName("getCpuModel")
            get() = _builder.getCpuModel()
            @JvmName("setCpuModel")
            set(value) {
                _builder.setCpuModel(value)
            }
         public var screenWidth: kotlin.Int
            @JvmName("getScreenWidth")
            get() = _builder.getScreenWidth()
            @JvmName("setScreenWidth")
            set(value) {
                _builder.setScreenWidth(value)
            }
         public var screenHeight: kotlin.Int
            @JvmName("getScreenHeight")
            get() = _builder.getScreenHeight()
            @JvmName("setScreenHeight")
            set(value) {
                _builder.setScreenHeight(value)
            }
         public var screenDensity: kotlin.Int
            @JvmName("getScreenDensity")
            get() = _builder.getScreenDensity()
            @JvmName("setScreenDensity")
            set(value) {
                _builder.setScreenDensity(value)
            }
         public var cpuCount: kotlin.Long
            @JvmName("getCpuCount")
            get() = _builder.getCpuCount()
            @JvmName("setCpuCount")
            set(value) {
                _builder.setCpuCount(value)
            }
         public var gpuModel: kotlin.String
            @JvmName("getGpuModel")
            get() = _builder.getGpuModel()
            @JvmName("setGpuModel")
            set(value) {
                _builder.setGpuModel(value)
            }
         /**
          * android is a whole nested message. To change one of its fields, build a new Android
          * message and assign it back, because the getter returns a built value.
          */
         public var android: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android
            @JvmName("getAndroid")
            get() = _builder.getAndroid()
            @JvmName("setAndroid")
            set(value) {
                _builder.setAndroid(value)
            }
         public var screenSize: kotlin.Int
            @JvmName("getScreenSize")
            get() = _builder.getScreenSize()
            @JvmName("setScreenSize")
            set(value) {
                _builder.setScreenSize(value)
            }
         public var appDebuggable: kotlin.Boolean
            @JvmName("getAppDebuggable")
            get() = _builder.getAppDebuggable()
            @JvmName("setAppDebuggable")
            set(value) {
                _builder.setAppDebuggable(value)
            }
         public var rooted: kotlin.Boolean
            @JvmName("getRooted")
            get() = _builder.getRooted()
            @JvmName("setRooted")
            set(value) {
                _builder.setRooted(value)
            }
         public var webviewUa: kotlin.String
            @JvmName("getWebviewUa")
            get() = _builder.getWebviewUa()
            @JvmName("setWebviewUa")
            set(value) {
                _builder.setWebviewUa(value)
            }
         /**
          * StoresProxy has a private constructor and is never instantiated. It only tags the
          * DslList type, so that extensions such as addAll bind to stores and not to other string
          * lists.
          */
         public class StoresProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Each read wraps the builder's current stores list in a new DslList, which is a
          * read-only List. New entries are therefore added through addAll, not through this value.
          */
         public val stores: com.google.protobuf.kotlin.DslList<kotlin.String, StoresProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getStoresList()
            )
        /**
         * Called as stores.addAll(values) inside the DSL. The receiver list is not used; each
         * value is appended to the builder's stores field in iteration order. Calling it twice
         * with the same values appends them twice, because a repeated field keeps duplicates.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllStores")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, StoresProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllStores(values)
        }
    }
}
