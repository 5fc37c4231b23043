/*
 * Gives typed access to the views of the phone password-reset layout. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up nine required children in a fixed order and creates the holder only when every one is
 * present. If a child is missing, bind throws a NullPointerException naming that child's resource.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Immutable after construction; every child field is final and non-null once an instance exists.
 */
public final class PhoneResetFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Reachable only through bind, so no instance can hold a missing view.
   */
  private PhoneResetFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull ImageView ivPasswordShow, @NonNull ImageView ivPasswordShowAgain,
      @NonNull LinearLayout llCodeLogin, @NonNull TextView tvGetcode, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llCodeLogin = llCodeLogin;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved and nothing is attached; the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static PhoneResetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneResetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the root is added by hand below so
    // that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.phone_reset_fragment_layout, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout and a LinearLayout; otherwise a lookup fails or the
   * final cast throws.
   */
  @NonNull
  public static PhoneResetFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block early, leaving id at the failing value for the error
    // message.
    missingId: {
      id = R.id.et_code;
      // Looks only below rootView; a child with this ID nested anywhere beneath it is found.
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

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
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

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new PhoneResetFragmentLayoutBinding((LinearLayout) rootView, etCode, etPassword,
          etPasswordAgain, ivPasswordShow, ivPasswordShowAgain, llCodeLogin, tvGetcode, tvLogin,
          tvPhoneNum);
    }
    // Example: if tv_phone_num is the only missing view, the first eight lookups pass, id equals
    // R.id.tv_phone_num, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
