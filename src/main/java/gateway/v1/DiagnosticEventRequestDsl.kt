/*
 * Builds a diagnostic event request around a repeated batch of event data. The batch property
 * reads the builder's list, and the two extensions on that view change the builder: addAll appends
 * and clear empties it. Calling clear before addAll therefore replaces the batch outright, and
 * build() then produces the immutable request.
 */
package gateway.v1

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class DiagnosticEventRequestDsl private constructor(
	private val builder: DiagnosticEventRequestOuterClass.DiagnosticEventRequest.Builder
) {
	companion object {
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: DiagnosticEventRequestOuterClass.DiagnosticEventRequest.Builder): DiagnosticEventRequestDsl =
			DiagnosticEventRequestDsl(builder)
	}

	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): DiagnosticEventRequestOuterClass.DiagnosticEventRequest = builder.build()

	/**
	 * An uninstantiable, behaviorless type to represent the field in
	 * generics.
	 */
	@ProtoDslMarker
	class BatchProxy private constructor() : DslProxy()
	val batch: com.google.protobuf.kotlin.DslList<gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventData, BatchProxy>
		@kotlin.jvm.JvmSynthetic
		get() = com.google.protobuf.kotlin.DslList(
			builder.getBatchList()
		)
	/**
	 * Entries are appended in iteration order after any already present, and duplicates are kept.
	 */
	@kotlin.jvm.JvmSynthetic
	@kotlin.jvm.JvmName("addAllBatch")
	fun com.google.protobuf.kotlin.DslList<gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventData, BatchProxy>.addAll(values: kotlin.collections.Iterable<gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventData>) {
		builder.addAllBatch(values)
	}
	/**
	 * JvmName gives these two extensions distinct JVM names, so they do not collide with other
	 * addAll or clear functions.
	 */
	@kotlin.jvm.JvmSynthetic
	@kotlin.jvm.JvmName("clearBatch")
	fun com.google.protobuf.kotlin.DslList<gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventData, BatchProxy>.clear() {
		builder.clearBatch()
	}
}
