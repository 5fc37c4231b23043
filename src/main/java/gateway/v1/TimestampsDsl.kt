/*
 * Wraps a Timestamps.Builder so Kotlin code can set a protobuf Timestamp and a separate Long
 * session timestamp as properties, each written straight to the builder. _create wraps the builder
 * and _build returns the message.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public class TimestampsDsl private constructor(
    private val _builder: gateway.v1.TimestampsOuterClass.Timestamps.Builder
) {
    public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: gateway.v1.TimestampsOuterClass.Timestamps.Builder): TimestampsDsl = TimestampsDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.TimestampsOuterClass.Timestamps = _builder.build()

     public var timestamp: com.google.protobuf.Timestamp
        @JvmName("getTimestamp")
        get() = _builder.getTimestamp()
        @JvmName("setTimestamp")
        set(value) {
            _builder.setTimestamp(value)
        }
     /**
      * sessionTimestamp is a plain Long, not a Timestamp message. The code fixes no unit or epoch
      * for it, so writers and readers must agree on one.
      */
     public var sessionTimestamp: kotlin.Long
        @JvmName("getSessionTimestamp")
        get() = _builder.getSessionTimestamp()
        @JvmName("setSessionTimestamp")
        set(value) {
            _builder.setSessionTimestamp(value)
        }
}
