/*
 * Binds the item_native_ad_pubnative layout to typed fields for its banner, icon, texts, rating
 * bar, button and ad-choices frame. The inflate overloads create the view tree and hand its root
 * to bind. bind looks up eight children in order, then uses the root LinearLayout itself as
 * llNativeAd. An instance is built only when every child is found; otherwise bind throws with the
 * first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemNativeAdPubnativeBinding implements ViewBinding {
    /**
     * The same LinearLayout as llNativeAd; getRoot returns this reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adBanner;

    @NonNull
    public final Button adCallToActionHybig;

    @NonNull
    public final FrameLayout adChoices;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final RatingBar adRating;

    @NonNull
    public final TextView adTitle;

    /**
     * Filled by casting the root, not by searching below it.
     */
    @NonNull
    public final LinearLayout llNativeAd;

    /**
     * Callable only from bind, after each lookup returned a view, so all fields are non-null.
     */
    private ItemNativeAdPubnativeBinding(@NonNull LinearLayout rootView, @NonNull ImageView adBanner,
            @NonNull Button adCallToActionHybig, @NonNull FrameLayout adChoices,
            @NonNull RelativeLayout adContainer, @NonNull TextView adDescription,
            @NonNull ImageView adIcon, @NonNull RatingBar adRating, @NonNull TextView adTitle,
            @NonNull LinearLayout llNativeAd) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adCallToActionHybig = adCallToActionHybig;
        this.adChoices = adChoices;
        this.adContainer = adContainer;
        this.adDescription = adDescription;
        this.adIcon = adIcon;
        this.adRating = adRating;
        this.adTitle = adTitle;
        this.llNativeAd = llNativeAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view comes
        // back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build fitting layout parameters; attachToRoot is false so
        // bind gets the layout root.
        View root = inflater.inflate(R.layout.item_native_ad_pubnative, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdPubnativeBinding bind(@NonNull View rootView) {
        // Records which id is being looked up, so the throw below can name the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ad_banner;
            ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action_hybig;
            Button adCallToActionHybig = ViewBindings.findChildViewById(rootView, id);
            if (adCallToActionHybig == null) {
                break missingId;
            }

            id = R.id.ad_choices;
            FrameLayout adChoices = ViewBindings.findChildViewById(rootView, id);
            if (adChoices == null) {
                break missingId;
            }

            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_description;
            TextView adDescription = ViewBindings.findChildViewById(rootView, id);
            if (adDescription == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_rating;
            RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
            if (adRating == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // The cast comes after every lookup. For a root that is not a LinearLayout and also
            // lacks a child, the missing-id exception is raised first and this ClassCastException
            // is never reached.
            LinearLayout llNativeAd = (LinearLayout) rootView;

            return new ItemNativeAdPubnativeBinding((LinearLayout) rootView, adBanner,
                    adCallToActionHybig, adChoices, adContainer, adDescription, adIcon, adRating,
                    adTitle, llNativeAd);
        }
        // Example: with ad_banner through ad_description present but ad_icon absent, id holds
        // R.id.ad_icon and the message ends in package:id/ad_icon form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
