/*
 * Binds the login_phone_fragment_layout resource, exposing its checkbox, two text inputs, four
 * images, two nested linear layouts and four text views as typed fields. The inflate overloads
 * turn the resource into a view tree and pass it to bind. bind looks up every child by ID and
 * stops at the first one that is absent; otherwise it builds the holder, whose getRoot hands back
 * the outer LinearLayout. Each field is fixed at construction, so a binding describes one inflated
 * tree for its whole life.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class LoginPhoneFragmentLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding contract requires; it is the same view that
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginFacebook;

  @NonNull
  public final ImageView ivLoginGoogle;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivUserimage;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvInvitationGold;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserProtocol;

  private LoginPhoneFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivLoginFacebook, @NonNull ImageView ivLoginGoogle,
      @NonNull ImageView ivLoginIcon, @NonNull ImageView ivUserimage,
      @NonNull LinearLayout llCodeLogin, @NonNull LinearLayout llLoginGoogle,
      @NonNull TextView tvGetcode, @NonNull TextView tvInvitationGold,
      @NonNull TextView tvLogin, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginFacebook = ivLoginFacebook;
    this.ivLoginGoogle = ivLoginGoogle;
    this.ivLoginIcon = ivLoginIcon;
    this.ivUserimage = ivUserimage;
    this.llCodeLogin = llCodeLogin;
    this.llLoginGoogle = llLoginGoogle;
    this.tvGetcode = tvGetcode;
    this.tvInvitationGold = tvInvitationGold;
    this.tvLogin = tvLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent there is nothing to build layout params
    // from, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from adding the view itself while still letting parent
    // build layout params from the root's layout_ attributes. The explicit addView then attaches
    // it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.login_phone_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls to
    // the error code. Because id is set before each lookup, it names the view that was missing.
    // Lookups run in field order, so if both et_code and et_phone are missing, only et_code is
    // reported.
    missingId: {
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = rootView.findViewById(id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_facebook;
      ImageView ivLoginFacebook = rootView.findViewById(id);
      if (ivLoginFacebook == null) {
        break missingId;
      }

      id = R.id.iv_login_google;
      ImageView ivLoginGoogle = rootView.findViewById(id);
      if (ivLoginGoogle == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = rootView.findViewById(id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_userimage;
      ImageView ivUserimage = rootView.findViewById(id);
      if (ivUserimage == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = rootView.findViewById(id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_google;
      LinearLayout llLoginGoogle = rootView.findViewById(id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_gold;
      TextView tvInvitationGold = rootView.findViewById(id);
      if (tvInvitationGold == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every field of the holder is
      // filled. The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LoginPhoneFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etCode,
          etPhone, ivLoginFacebook, ivLoginGoogle, ivLoginIcon, ivUserimage, llCodeLogin,
          llLoginGoogle, tvGetcode, tvInvitationGold, tvLogin, tvUserProtocol);
    }
    // getResourceName turns the int ID back into a package:type/name string for the message; for
    // example, a missing tv_login yields text ending in "id/tv_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
