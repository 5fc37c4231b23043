/*
 * Assembles an operative event request through a Kotlin DSL over the request builder. Identifier
 * and payload fields are ByteStrings, while device, session and campaign data are whole nested
 * messages, and each property forwards its get and set to the builder. A caller wraps a builder
 * with _create, assigns fields in any order and calls _build last. Writes made after that change
 * only the builder, not the message already returned.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL wrapper over an operative event request builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class OperativeEventRequestDsl @PublishedApi internal constructor(
  private val _builder: OperativeEventRequestOuterClass.OperativeEventRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: OperativeEventRequestOuterClass.OperativeEventRequest.Builder): OperativeEventRequestDsl = OperativeEventRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): OperativeEventRequestOuterClass.OperativeEventRequest = _builder.build()

  /**
   * The bytes pass through untouched. Because ByteString is immutable, the value read back cannot
   * be altered from outside the builder.
   */
  public var eventId: com.google.protobuf.ByteString
    @JvmName("getEventId")
    get() = _builder.getEventId()
    @JvmName("setEventId")
    set(value) {
      _builder.setEventId(value)
    }

  /**
   * Assigning replaces the entire nested message, and an unset one reads back as a default
   * instance rather than null. A partial update needs toBuilder on the current value followed by
   * reassignment.
   */
  public var staticDeviceInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo
    @JvmName("getStaticDeviceInfo")
    get() = _builder.getStaticDeviceInfo()
    @JvmName("setStaticDeviceInfo")
    set(value) {
      _builder.setStaticDeviceInfo(value)
    }

  public var dynamicDeviceInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo
    @JvmName("getDynamicDeviceInfo")
    get() = _builder.getDynamicDeviceInfo()
    @JvmName("setDynamicDeviceInfo")
    set(value) {
      _builder.setDynamicDeviceInfo(value)
    }

  public var sessionCounters: SessionCountersOuterClass.SessionCounters
    @JvmName("getSessionCounters")
    get() = _builder.getSessionCounters()
    @JvmName("setSessionCounters")
    set(value) {
      _builder.setSessionCounters(value)
    }

  public var sid: kotlin.String
    @JvmName("getSid")
    get() = _builder.getSid()
    @JvmName("setSid")
    set(value) {
      _builder.setSid(value)
    }

  /**
   * The token is stored as raw bytes, and the wrapper does no encoding or validation.
   */
  public var trackingToken: com.google.protobuf.ByteString
    @JvmName("getTrackingToken")
    get() = _builder.getTrackingToken()
    @JvmName("setTrackingToken")
    set(value) {
      _builder.setTrackingToken(value)
    }

  public var eventType: OperativeEventRequestOuterClass.OperativeEventType
    @JvmName("getEventType")
    get() = _builder.getEventType()
    @JvmName("setEventType")
    set(value) {
      _builder.setEventType(value)
    }

  public var impressionOpportunityId: com.google.protobuf.ByteString
    @JvmName("getImpressionOpportunityId")
    get() = _builder.getImpressionOpportunityId()
    @JvmName("setImpressionOpportunityId")
    set(value) {
      _builder.setImpressionOpportunityId(value)
    }

  public var additionalData: com.google.protobuf.ByteString
    @JvmName("getAdditionalData")
    get() = _builder.getAdditionalData()
    @JvmName("setAdditionalData")
    set(value) {
      _builder.setAdditionalData(value)
    }

  /**
   * Assigning replaces the whole campaign state message, in the same way as the device info
   * fields.
   */
  public var campaignState: CampaignStateOuterClass.CampaignState
    @JvmName("getCampaignState")
    get() = _builder.getCampaignState()
    @JvmName("setCampaignState")
    set(value) {
      _builder.setCampaignState(value)
    }
}
