/*
 * Lets Kotlin code set the diagnostic-events settings and four request policies of a
 * NativeConfiguration as properties. Each accessor passes straight through to one wrapped builder,
 * which only _create supplies. _build produces the message from that builder's current contents.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public class NativeConfigurationDsl private constructor(
    private val _builder: gateway.v1.NativeConfigurationOuterClass.NativeConfiguration.Builder
) {
    public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: gateway.v1.NativeConfigurationOuterClass.NativeConfiguration.Builder): NativeConfigurationDsl = NativeConfigurationDsl(builder)
    }

    /**
     * _build returns a snapshot of the builder; later property writes go to the same builder, not
     * to the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.NativeConfigurationOuterClass.NativeConfiguration = _builder.build()

     /**
      * The getter returns a built message, not a nested builder. To change one value inside it,
      * build a new DiagnosticEventsConfiguration and assign the whole thing.
      */
     public var diagnosticEvents: gateway.v1.NativeConfigurationOuterClass.DiagnosticEventsConfiguration
        @JvmName("getDiagnosticEvents")
        get() = _builder.getDiagnosticEvents()
        @JvmName("setDiagnosticEvents")
        set(value) {
            _builder.setDiagnosticEvents(value)
        }
     /**
      * The four policy properties share the RequestPolicy type, and each setter replaces only its
      * own field. RequestPolicyDsl can build such a value.
      */
     public var adPolicy: gateway.v1.NativeConfigurationOuterClass.RequestPolicy
        @JvmName("getAdPolicy")
        get() = _builder.getAdPolicy()
        @JvmName("setAdPolicy")
        set(value) {
            _builder.setAdPolicy(value)
        }
     public var operativeEventPolicy: gateway.v1.NativeConfigurationOuterClass.RequestPolicy
        @JvmName("getOperativeEventPolicy")
        get() = _builder.getOperativeEventPolicy()
        @JvmName("setOperativeEventPolicy")
        set(value) {
            _builder.setOperativeEventPolicy(value)
        }
     public var initPolicy: gateway.v1.NativeConfigurationOuterClass.RequestPolicy
        @JvmName("getInitPolicy")
        get() = _builder.getInitPolicy()
        @JvmName("setInitPolicy")
        set(value) {
            _builder.setInitPolicy(value)
        }
     public var otherPolicy: gateway.v1.NativeConfigurationOuterClass.RequestPolicy
        @JvmName("getOtherPolicy")
        get() = _builder.getOtherPolicy()
        @JvmName("setOtherPolicy")
        set(value) {
            _builder.setOtherPolicy(value)
        }
}
