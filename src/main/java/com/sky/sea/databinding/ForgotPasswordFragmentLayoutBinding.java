/*
 * Binds a layout whose root is a LinearLayout to typed fields for three required children, two
 * LinearLayouts and a TextView. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, then hand the root to bind. bind looks each child up in a fixed order and builds
 * the binding only when every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ForgotPasswordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFindEmail;

  @NonNull
  public final LinearLayout llFindPhone;

  @NonNull
  public final TextView tvLogin;

  private ForgotPasswordFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFindEmail, @NonNull LinearLayout llFindPhone,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.llFindEmail = llFindEmail;
    this.llFindPhone = llFindPhone;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id at the
    // failed lookup; if ll_find_phone is absent, id is R.id.ll_find_phone, tv_login is never
    // searched, and the message names ll_find_phone.
    missing: {
      id = R.id.ll_find_email;
      LinearLayout llFindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llFindEmail == null) {
        break missing;
      }
      id = R.id.ll_find_phone;
      LinearLayout llFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llFindPhone == null) {
        break missing;
      }
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missing;
      }
      return new ForgotPasswordFragmentLayoutBinding((LinearLayout) rootView, llFindEmail,
          llFindPhone, tvLogin);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
