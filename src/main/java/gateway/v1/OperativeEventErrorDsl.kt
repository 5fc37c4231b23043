/*
 * Fills the error data message that is nested in the operative event request, whose builder type
 * lives in that request's outer class. create() wraps the builder, message and errorType forward
 * their reads and writes to it, and build() returns the finished error data.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
class OperativeEventErrorDsl private constructor(
	private val builder: OperativeEventRequestOuterClass.OperativeEventErrorData.Builder
) {
	companion object {
		@kotlin.jvm.JvmSynthetic
		@kotlin.PublishedApi
		internal fun create(builder: OperativeEventRequestOuterClass.OperativeEventErrorData.Builder): OperativeEventErrorDsl =
			OperativeEventErrorDsl(builder)
	}

	@kotlin.jvm.JvmSynthetic
	@kotlin.PublishedApi
	internal fun build(): OperativeEventRequestOuterClass.OperativeEventErrorData = builder.build()

	 var message: kotlin.String
		@JvmName("getMessage")
		get() = builder.message
		@JvmName("setMessage")
		set(value) {
			builder.setMessage(value)
		}
	 /**
	  * An unset errorType reads back as the enum's default value.
	  */
	 var errorType: gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorType
		@JvmName("getErrorType")
		get() = builder.errorType
		@JvmName("setErrorType")
		set(value) {
			builder.setErrorType(value)
		}
}
