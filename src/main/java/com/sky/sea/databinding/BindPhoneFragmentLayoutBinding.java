/*
 * Holds typed references to the views of bind_phone_fragment_layout. Under a LinearLayout root
 * these are a CheckBox, two EditText fields, two ImageViews, a LinearLayout and four TextViews.
 * Both inflate overloads inflate the layout detached and pass the result to bind. bind looks up
 * each of the ten child views by ID in field order and throws NullPointerException naming the
 * first one it cannot find. bind is the only caller of the private constructor, so each field of a
 * returned binding refers to a view that was found.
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

public final class BindPhoneFragmentLayoutBinding implements ViewBinding {
  /**
   * The view a host attaches or displays. Every public field refers to a view beneath it.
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
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivUserimage;

  @NonNull
  public final LinearLayout llCodeBind;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLocale;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Parameters must stay in the same order as the call in bind. The two EditTexts and the four
   * TextViews share types, so swapping any of them would compile but bind the wrong views.
   */
  private BindPhoneFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivLoginIcon, @NonNull ImageView ivUserimage,
      @NonNull LinearLayout llCodeBind, @NonNull TextView tvGetcode, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneLocale, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginIcon = ivLoginIcon;
    this.ivUserimage = ivUserimage;
    this.llCodeBind = llCodeBind;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPhoneLocale = tvPhoneLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the root. A given parent only supplies layout parameters,
    // and attaching happens just below if it was requested.
    View root = inflater.inflate(R.layout.bind_phone_fragment_layout, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both et_phone and tv_login are absent,
      // only et_phone is named in the exception.
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_userimage;
      ImageView ivUserimage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserimage == null) {
        break missingId;
      }

      id = R.id.ll_code_bind;
      LinearLayout llCodeBind = ViewBindings.findChildViewById(rootView, id);
      if (llCodeBind == null) {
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

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new BindPhoneFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etCode,
          etPhone, ivLoginIcon, ivUserimage, llCodeBind, tvGetcode, tvLogin, tvPhoneLocale,
          tvUserProtocol);
    }
    // id was set just before the lookup that failed, so the message names exactly that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
