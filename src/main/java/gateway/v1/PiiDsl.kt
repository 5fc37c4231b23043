/*
 * Exposes the two identifier fields of a Pii message as ByteString properties over one wrapped
 * Pii.Builder. _create wraps a builder supplied by the caller, and _build returns the message
 * built from it.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public class PiiDsl private constructor(
    private val _builder: gateway.v1.PiiOuterClass.Pii.Builder
) {
    public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: gateway.v1.PiiOuterClass.Pii.Builder): PiiDsl = PiiDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.PiiOuterClass.Pii = _builder.build()

     /**
      * Both properties hold raw bytes, not text, so a caller holding a string has to encode it
      * before assigning it.
      */
     public var openAdvertisingTrackingId: com.google.protobuf.ByteString
        @JvmName("getOpenAdvertisingTrackingId")
        get() = _builder.getOpenAdvertisingTrackingId()
        @JvmName("setOpenAdvertisingTrackingId")
        set(value) {
            _builder.setOpenAdvertisingTrackingId(value)
        }
     public var advertisingId: com.google.protobuf.ByteString
        @JvmName("getAdvertisingId")
        get() = _builder.getAdvertisingId()
        @JvmName("setAdvertisingId")
        set(value) {
            _builder.setAdvertisingId(value)
        }
}
