/*
 * Wraps the Payload builder of a UniversalRequest behind a DSL for attaching a request message:
 * ad, ad data refresh, ad player config, initialization, initialization completed, operative
 * event, diagnostic event or privacy update. Every setter forwards to the shared builder, and
 * build() yields the Payload from the builder's state at that moment.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class PayloadDsl(private val builder: UniversalRequestOuterClass.UniversalRequest.Payload.Builder) {
    public fun setAdDataRefreshRequest(`value`: AdDataRefreshRequestOuterClass.AdDataRefreshRequest) {
      builder.setAdDataRefreshRequest(value)
    }

    @PublishedApi
    internal fun build(): UniversalRequestOuterClass.UniversalRequest.Payload = builder.build()

    public companion object {
        // Published for inline callers; the wrapper holds no state of its own beyond the builder
        // passed in here.
        @PublishedApi
        internal fun create(builder: UniversalRequestOuterClass.UniversalRequest.Payload.Builder): PayloadDsl =
          PayloadDsl(builder)
    }

    /**
     * Reads from the builder on each access, so it reflects the latest setDiagnosticEventRequest
     * call; protobuf returns the default instance when nothing has been set.
     */
    public val diagnosticEventRequest: DiagnosticEventRequestOuterClass.DiagnosticEventRequest
      get() = builder.getDiagnosticEventRequest()

    public fun setAdRequest(`value`: AdRequestOuterClass.AdRequest) {
      builder.setAdRequest(value)
    }

    public fun setAdPlayerConfigRequest(`value`: AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest) {
      builder.setAdPlayerConfigRequest(value)
    }

    public fun setInitializationRequest(`value`: InitializationRequestOuterClass.InitializationRequest) {
      builder.setInitializationRequest(value)
    }

    public fun setOperativeEvent(`value`: OperativeEventRequestOuterClass.OperativeEventRequest) {
      builder.setOperativeEvent(value)
    }

    public fun setInitializationCompletedEventRequest(`value`:
        InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest) {
      builder.setInitializationCompletedEventRequest(value)
    }

    public fun setDiagnosticEventRequest(`value`:
        DiagnosticEventRequestOuterClass.DiagnosticEventRequest) {
      builder.setDiagnosticEventRequest(value)
    }

    public fun setPrivacyUpdateRequest(`value`: PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest) {
      builder.setPrivacyUpdateRequest(value)
    }
}
