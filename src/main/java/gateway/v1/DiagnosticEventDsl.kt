/*
 * Gives a diagnostic event builder a Kotlin DSL surface. Scalar and message properties forward
 * each get and set to the shared builder. The two tag maps are exposed as DslMap views for reading
 * and are filled through put extensions that write to the builder. _create wraps an existing
 * builder and _build turns its current state into an immutable message, so all writes must happen
 * before _build.
 */
package gateway.v1

import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL wrapper over a diagnostic event builder.
 */
@OptIn(OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class DiagnosticEventDsl @PublishedApi internal constructor(
  private val _builder: DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: DiagnosticEventRequestOuterClass.DiagnosticEvent.Builder): DiagnosticEventDsl = DiagnosticEventDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): DiagnosticEventRequestOuterClass.DiagnosticEvent = _builder.build()

  public var timeValue: kotlin.Double
    @JvmName("getTimeValue")
    get() = _builder.getTimeValue()
    @JvmName("setTimeValue")
    set(value) {
      _builder.setTimeValue(value)
    }

  public var customEventType: kotlin.String
    @JvmName("getCustomEventType")
    get() = _builder.getCustomEventType()
    @JvmName("setCustomEventType")
    set(value) {
      _builder.setCustomEventType(value)
    }

  /**
   * The DslMap receiver only scopes this call to the string tag map. The entries go into the
   * builder, and a value for a key that is already present overwrites the old one.
   */
  public fun DslMap<kotlin.String, kotlin.String, DslProxy>.putAllStringTags(map: Map<kotlin.String, kotlin.String>): kotlin.Unit {
    _builder.putAllStringTags(map)
  }

  public fun DslMap<kotlin.String, kotlin.String, DslProxy>.putStringTags(key: kotlin.String, value: kotlin.String): kotlin.Unit {
    _builder.putStringTags(key, value)
  }

  public fun DslMap<kotlin.String, kotlin.Int, DslProxy>.putAllIntTags(map: Map<kotlin.String, kotlin.Int>): kotlin.Unit {
    _builder.putAllIntTags(map)
  }

  /**
   * Setting this replaces the whole timestamps message. To change one of its fields, copy the
   * current value with toBuilder, edit the copy and assign it back.
   */
  public var timestamps: TimestampsOuterClass.Timestamps
    @JvmName("getTimestamps")
    get() = _builder.getTimestamps()
    @JvmName("setTimestamps")
    set(value) {
      _builder.setTimestamps(value)
    }

  public var eventType: DiagnosticEventRequestOuterClass.DiagnosticEventType
    @JvmName("getEventType")
    get() = _builder.getEventType()
    @JvmName("setEventType")
    set(value) {
      _builder.setEventType(value)
    }

  public val stringTags: DslMap<kotlin.String, kotlin.String, DslProxy>
    @kotlin.jvm.JvmSynthetic
    @JvmName("getStringTagsMap")
    get() = DslMap(
      _builder.getStringTagsMap()
    )

  public val intTags: DslMap<kotlin.String, kotlin.Int, DslProxy>
    @kotlin.jvm.JvmSynthetic
    @JvmName("getIntTagsMap")
    get() = DslMap(
      _builder.getIntTagsMap()
    )
}
