/*
 * Inflates a native ad layout into this FrameLayout, keeps handles to its child views, and fills
 * them from a PAGNativeAd when setPangleNativeAd is called. The ad's logo view and media view are
 * added into their containers, the text fields are set, and the icon is loaded by Glide. The
 * title, description, icon and call-to-action views are then registered with the ad as clickable,
 * with the call-to-action button also registered as the creative view. The views are found once at
 * construction, so setPangleNativeAd only works on what the inflated layout provides.
 */
package ad.pangle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.sky.sea.cashzine.R
import java.util.ArrayList

class PangleNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById returns null when the layout has no view with that id; every
     * use below goes through a safe call.
     */
    var adContainer: RelativeLayout?
    var iconView: ImageView?
    var titleView: TextView?
    var descriptionView: TextView?
    var mediaContainer: FrameLayout?
    var ctaButton: Button?
    var adOptionsContainer: LinearLayout?

    init {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search the whole inflated tree.
        val view = LayoutInflater.from(context).inflate(R.layout.item_native_ad_pangle, this)
        adContainer = view.findViewById(R.id.rl_native_ad_panglr)
        iconView = view.findViewById(R.id.native_icon_image)
        titleView = view.findViewById(R.id.native_title)
        descriptionView = view.findViewById(R.id.native_text)
        mediaContainer = view.findViewById(R.id.native_main_image)
        ctaButton = view.findViewById(R.id.native_cta)
        adOptionsContainer = view.findViewById(R.id.ad_options_view)
    }

    fun setPangleNativeAd(ad: PAGNativeAd?) {
        // A null ad leaves every view untouched.
        ad?.let {
            val adLogoView = ad.nativeAdData.adLogoView
            adOptionsContainer?.addView(adLogoView)
            titleView?.text = ad.nativeAdData.title
            descriptionView?.text = ad.nativeAdData.description
            val iconImage = ad.nativeAdData.icon
            // The icon is loaded only when both the icon and its URL exist; otherwise iconView
            // keeps whatever image it already shows.
            if (null != iconImage?.imageUrl) {
                iconView?.let {
                    Glide.with(context)
                        .load(iconImage.imageUrl)
                        .into(it)
                }
            }
            mediaContainer?.addView(ad.nativeAdData.mediaView)
            ctaButton?.text = ad.nativeAdData.buttonText
            // Any view missing from the layout is left out of the click list rather than failing
            // registration.
            val clickViewList = ArrayList<View>()
            ctaButton?.let { clickViewList.add(it) }
            descriptionView?.let { clickViewList.add(it) }
            iconView?.let { clickViewList.add(it) }
            titleView?.let { clickViewList.add(it) }
            // Only the call-to-action button is passed as a creative view, separate from the
            // general click views.
            val creativeViewList = ArrayList<View>()
            ctaButton?.let { creativeViewList.add(it) }

            // Interaction is registered only when the ad container was found. The listener's
            // callbacks are empty, so clicks, shows and dismissals cause no further action here.
            adContainer?.let {
                ad.registerViewForInteraction(it, clickViewList, creativeViewList, null, object : PAGNativeAdInteractionListener {
                    override fun onAdClicked() {
                    }

                    override fun onAdShowed() {
                    }

                    override fun onAdDismissed() {
                    }
                })
            }
        }
    }
}
