/*
 * Gives typed access to the views of the phone registration layout, so callers do not look each
 * one up by ID. Both inflate overloads build the view tree from the layout resource, add it to a
 * parent if asked, then pass the root to bind. bind finds every required child in a fixed order
 * and only then calls the private constructor, so an instance exists only when all fifteen views
 * were found. If a view is missing, bind throws a NullPointerException naming the first ID that
 * could not be found.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * Immutable holder: every field is final and set once, so a binding always refers to the one view
 * tree it was built from.
 */
public final class PhoneRegistFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final ImageView ivRightIamge;

  @NonNull
  public final LinearLayout llLoginDirectly;

  @NonNull
  public final LinearLayout llPhoneRegist;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLocale;

  @NonNull
  public final TextView tvUserLocale;

  @NonNull
  public final TextView tvUserProtocol;

  private PhoneRegistFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etPhone,
      @NonNull ImageView ivPasswordShow, @NonNull ImageView ivPasswordShowAgain,
      @NonNull ImageView ivRightIamge, @NonNull LinearLayout llLoginDirectly,
      @NonNull LinearLayout llPhoneRegist, @NonNull TextView tvGetcode, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneLocale, @NonNull TextView tvUserLocale,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.ivRightIamge = ivRightIamge;
    this.llLoginDirectly = llLoginDirectly;
    this.llPhoneRegist = llPhoneRegist;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPhoneLocale = tvPhoneLocale;
    this.tvUserLocale = tvUserLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are not resolved
   * against a container. The caller must attach the returned root itself.
   */
  @NonNull
  public static PhoneRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching layout
    // params without attaching. Attaching is then done by hand, which means the returned root is
    // always the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.phone_regist_fragment_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one created by a fragment's own
   * inflater. The view must be a LinearLayout, because the cast at the end throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static PhoneRegistFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out and skips the return. id still holds the ID that
    // failed, so the error after the block names exactly that view.
    missingId: {
      id = R.id.box_user_privacy;
      // Searches the views under rootView, not rootView itself. A null result means the layout has
      // no child with this ID.
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.iv_password_show_again;
      ImageView ivPasswordShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShowAgain == null) {
        break missingId;
      }

      id = R.id.iv_right_iamge;
      ImageView ivRightIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIamge == null) {
        break missingId;
      }

      id = R.id.ll_login_directly;
      LinearLayout llLoginDirectly = ViewBindings.findChildViewById(rootView, id);
      if (llLoginDirectly == null) {
        break missingId;
      }

      id = R.id.ll_phone_regist;
      LinearLayout llPhoneRegist = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneRegist == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_locale;
      TextView tvPhoneLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocale == null) {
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

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new PhoneRegistFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etCode,
          etPassword, etPasswordAgain, etPhone, ivPasswordShow, ivPasswordShowAgain, ivRightIamge,
          llLoginDirectly, llPhoneRegist, tvGetcode, tvLogin, tvPhoneLocale, tvUserLocale,
          tvUserProtocol);
    }
    // Turns the numeric ID into its resource name. For example, if et_code is absent, id is still
    // R.id.et_code when the block is left, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
