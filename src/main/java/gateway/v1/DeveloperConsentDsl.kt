/*
 * Exposes the developer consent message's repeated string field to Kotlin builder code. The
 * options property shows the builder's current list through a DslList, and the addAll extension
 * appends to the builder; it can only be called on a DslList typed with OptionsProxy, inside this
 * DSL. build() then produces the immutable message.
 */
package gateway.v1

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class DeveloperConsentDsl private constructor(
	private val builder: DeveloperConsentOuterClass.DeveloperConsent.Builder
) {
	companion object {
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: DeveloperConsentOuterClass.DeveloperConsent.Builder): DeveloperConsentDsl =
			DeveloperConsentDsl(builder)
	}

	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): DeveloperConsentOuterClass.DeveloperConsent = builder.build()

	/**
	 * An uninstantiable, behaviorless type to represent the field in
	 * generics.
	 */
	@ProtoDslMarker
	class OptionsProxy private constructor() : DslProxy()
	/**
	 * Each read wraps the builder's list in a new DslList, so the view reflects every earlier
	 * addAll.
	 */
	val options: com.google.protobuf.kotlin.DslList<kotlin.String, OptionsProxy>
		@kotlin.jvm.JvmSynthetic
		get() = com.google.protobuf.kotlin.DslList(
			builder.getOptionsList()
		)
	@kotlin.jvm.JvmSynthetic
	@kotlin.jvm.JvmName("addAllOptions")
	fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
		builder.addAllOptions(values)
	}
}
