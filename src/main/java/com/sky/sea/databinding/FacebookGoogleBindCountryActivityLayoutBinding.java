/*
 * Binds the facebook_google_bind_country_activity_layout tree: a LinearLayout root plus seven
 * child views, namely one CheckBox, one ImageView, one LinearLayout and four TextViews. Both
 * inflate overloads end in bind, which finds the seven children by id in declaration order and
 * builds the binding only when all are present. Several ids here, such as box_user_privacy and
 * tv_user_protocol, share names with ids that EmailRegistFragmentLayoutBinding looks up. Each bind
 * searches only within the root it is given, so the two bindings do not mix.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class FacebookGoogleBindCountryActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final ImageView ivRightIamge;

  @NonNull
  public final LinearLayout llLoginFacebookBindCountry;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAuthtype;

  @NonNull
  public final TextView tvUserLocale;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private and fed only by bind after its null checks, so each public field is set exactly once
   * and is never null.
   */
  private FacebookGoogleBindCountryActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull ImageView ivRightIamge,
      @NonNull LinearLayout llLoginFacebookBindCountry, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginAuthtype, @NonNull TextView tvUserLocale,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.ivRightIamge = ivRightIamge;
    this.llLoginFacebookBindCountry = llLoginFacebookBindCountry;
    this.tvLogin = tvLogin;
    this.tvLoginAuthtype = tvLoginAuthtype;
    this.tvUserLocale = tvUserLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookGoogleBindCountryActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false so that parent only provides layout params; the
   * explicit addView then attaches the root before bind runs, and a null parent with true throws
   * NullPointerException there.
   */
  @NonNull
  public static FacebookGoogleBindCountryActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facebook_google_bind_country_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast to LinearLayout runs only after all seven lookups succeed; a root of another
   * type then throws ClassCastException.
   */
  @NonNull
  public static FacebookGoogleBindCountryActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one overwrites id first, so if both
      // box_user_privacy and tv_login are absent, the exception names box_user_privacy.
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_right_iamge;
      ImageView ivRightIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIamge == null) {
        break missingId;
      }

      id = R.id.ll_login_facebook_bind_country;
      LinearLayout llLoginFacebookBindCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFacebookBindCountry == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_authtype;
      TextView tvLoginAuthtype = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAuthtype == null) {
        break missingId;
      }

      id = R.id.tv_user_locale;
      TextView tvUserLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocale == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new FacebookGoogleBindCountryActivityLayoutBinding((LinearLayout) rootView,
          boxUserPrivacy, ivRightIamge, llLoginFacebookBindCountry, tvLogin, tvLoginAuthtype,
          tvUserLocale, tvUserProtocol);
    }
    // Converts the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
