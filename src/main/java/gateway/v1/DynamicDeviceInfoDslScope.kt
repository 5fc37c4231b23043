/*
 * Holds a Kotlin DSL for assembling dynamic device info messages, nested in a scope object that
 * serves only as a namespace. The wrapper owns no state of its own: every property forwards to the
 * builder handed to _create, so that builder's state is shared with whoever supplied it. Callers
 * set fields in any order and then call _build, which returns an immutable message. Later writes
 * through the DSL affect only the builder.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

public object DynamicDeviceInfoDslScope {
  /**
   * DSL wrapper over a dynamic device info builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class DynamicDeviceInfoDsl @PublishedApi internal constructor(
    private val _builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder): DynamicDeviceInfoDsl = DynamicDeviceInfoDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo = _builder.build()

    public var batteryLevel: kotlin.Double
      @JvmName("getBatteryLevel")
      get() = _builder.getBatteryLevel()
      @JvmName("setBatteryLevel")
      set(value) {
        _builder.setBatteryLevel(value)
      }

    /**
     * <pre>
     * Time zone information
     * </pre>
     */
    public var timeZone: kotlin.String
      @JvmName("getTimeZone")
      get() = _builder.getTimeZone()
      @JvmName("setTimeZone")
      set(value) {
        _builder.setTimeZone(value)
      }

    /**
     * Reading an unset android message returns a default instance rather than null. Assigning a
     * value replaces the whole nested message.
     */
    public var android: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android
      @JvmName("getAndroid")
      get() = _builder.getAndroid()
      @JvmName("setAndroid")
      set(value) {
        _builder.setAndroid(value)
      }

    /**
     * The value is passed through as a raw Int, and the wrapper applies no range check.
     */
    public var batteryStatus: kotlin.Int
      @JvmName("getBatteryStatus")
      get() = _builder.getBatteryStatus()
      @JvmName("setBatteryStatus")
      set(value) {
        _builder.setBatteryStatus(value)
      }

    public var limitedOpenAdTracking: kotlin.Boolean
      @JvmName("getLimitedOpenAdTracking")
      get() = _builder.getLimitedOpenAdTracking()
      @JvmName("setLimitedOpenAdTracking")
      set(value) {
        _builder.setLimitedOpenAdTracking(value)
      }

    public var limitedTracking: kotlin.Boolean
      @JvmName("getLimitedTracking")
      get() = _builder.getLimitedTracking()
      @JvmName("setLimitedTracking")
      set(value) {
        _builder.setLimitedTracking(value)
      }

    /**
     * An assigned enum constant is stored on the builder as is; the wrapper adds no mapping.
     */
    public var connectionType: DynamicDeviceInfoOuterClass.ConnectionType
      @JvmName("getConnectionType")
      get() = _builder.getConnectionType()
      @JvmName("setConnectionType")
      set(value) {
        _builder.setConnectionType(value)
      }

    public var networkOperatorName: kotlin.String
      @JvmName("getNetworkOperatorName")
      get() = _builder.getNetworkOperatorName()
      @JvmName("setNetworkOperatorName")
      set(value) {
        _builder.setNetworkOperatorName(value)
      }

    public var networkOperator: kotlin.String
      @JvmName("getNetworkOperator")
      get() = _builder.getNetworkOperator()
      @JvmName("setNetworkOperator")
      set(value) {
        _builder.setNetworkOperator(value)
      }

    /**
     * <pre>
     * Date and time info
     * </pre>
     */
    public var timeZoneOffset: kotlin.Long
      /**
       * The value is stored as a Long and forwarded without conversion, so the caller decides its
       * unit.
       */
      @JvmName("getTimeZoneOffset")
      get() = _builder.getTimeZoneOffset()
      @JvmName("setTimeZoneOffset")
      set(value) {
        _builder.setTimeZoneOffset(value)
      }

    /**
     * <pre>
     * Whether a headset is plugged into device or not
     * </pre>
     */
    public var wiredHeadset: kotlin.Boolean
      @JvmName("getWiredHeadset")
      get() = _builder.getWiredHeadset()
      @JvmName("setWiredHeadset")
      set(value) {
        _builder.setWiredHeadset(value)
      }

    /**
     * Like freeRamMemory, this is a Long, which holds sizes above the Int limit of 2147483647. The
     * wrapper applies no clamping.
     */
    public var freeDiskSpace: kotlin.Long
      @JvmName("getFreeDiskSpace")
      get() = _builder.getFreeDiskSpace()
      @JvmName("setFreeDiskSpace")
      set(value) {
        _builder.setFreeDiskSpace(value)
      }

    public var language: kotlin.String
      @JvmName("getLanguage")
      get() = _builder.getLanguage()
      @JvmName("setLanguage")
      set(value) {
        _builder.setLanguage(value)
      }

    /**
     * <pre>
     * Memory info
     * </pre>
     */
    public var freeRamMemory: kotlin.Long
      @JvmName("getFreeRamMemory")
      get() = _builder.getFreeRamMemory()
      @JvmName("setFreeRamMemory")
      set(value) {
        _builder.setFreeRamMemory(value)
      }

    public var appActive: kotlin.Boolean
      @JvmName("getAppActive")
      get() = _builder.getAppActive()
      @JvmName("setAppActive")
      set(value) {
        _builder.setAppActive(value)
      }
  }
}
