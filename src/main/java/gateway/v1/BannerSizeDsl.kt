/*
 * Wraps a BannerSize protobuf builder so callers can set its width and height through a DSL; each
 * setter writes straight into the wrapped builder, and build() turns the accumulated values into
 * an immutable message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class BannerSizeDsl(private val builder: AdRequestOuterClass.BannerSize.Builder) {
    public fun setWidth(`value`: Int) {
      builder.setWidth(value)
    }

    @PublishedApi
    internal fun build(): AdRequestOuterClass.BannerSize = builder.build()

    public companion object {
        @PublishedApi
        internal fun create(builder: AdRequestOuterClass.BannerSize.Builder): BannerSizeDsl = BannerSizeDsl(builder)
    }

    public fun setHeight(`value`: Int) {
      builder.setHeight(value)
    }
}
