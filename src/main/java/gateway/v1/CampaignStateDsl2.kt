/*
 * Wraps a CampaignState protobuf builder behind a DSL that exposes its two repeated Campaign
 * lists, shown and loaded. Each list getter returns a DslList view of the builder's current list
 * tagged with a proxy type, and each addAll extension is declared only on the matching tagged
 * list, so values meant for one list cannot be appended to the other. All writes go to the one
 * shared builder, and build() then creates the message from it.
 */
package gateway.v1

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker
import kotlin.PublishedApi

@OptIn(OnlyForUseByGeneratedProtoCode::class)
@ProtoDslMarker
public class CampaignStateDsl2(private val builder: CampaignStateOuterClass.CampaignState.Builder) {
    /**
     * The receiver list only picks this overload; the values are appended to the builder, not to
     * the receiver.
     */
    public fun DslList<CampaignStateOuterClass.Campaign, ShownCampaignsProxy>.addAllShownCampaigns(`values`: Iterable<CampaignStateOuterClass.Campaign>) {
      builder.addAllShownCampaigns(values)
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @OnlyForUseByGeneratedProtoCode
    public class ShownCampaignsProxy private constructor() : DslProxy()

    @PublishedApi
    internal fun build(): CampaignStateOuterClass.CampaignState = builder.build()

    public companion object {
        @PublishedApi
        internal fun create(builder: CampaignStateOuterClass.CampaignState.Builder): CampaignStateDsl2 =
          CampaignStateDsl2(builder)
    }

    public fun DslList<CampaignStateOuterClass.Campaign, LoadedCampaignsProxy>.addAllLoadedCampaigns(`values`: Iterable<CampaignStateOuterClass.Campaign>) {
      builder.addAllLoadedCampaigns(values)
    }

    public fun getShownCampaigns(): DslList<CampaignStateOuterClass.Campaign, ShownCampaignsProxy> = DslList(
      builder.getShownCampaignsList(),
    )

    public fun getLoadedCampaigns(): DslList<CampaignStateOuterClass.Campaign, LoadedCampaignsProxy> = DslList(
      builder.getLoadedCampaignsList(),
    )

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @OnlyForUseByGeneratedProtoCode
    public class LoadedCampaignsProxy private constructor() : DslProxy()
}
