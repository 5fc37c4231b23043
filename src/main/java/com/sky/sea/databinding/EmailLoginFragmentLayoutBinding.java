/*
 * Binds the email-login fragment layout to typed fields: two text inputs, a password-show image, a
 * row container and three text views, all under a LinearLayout root. Either inflate overload
 * yields a root that bind checks child by child in a fixed order. A binding exists only once all
 * seven children are found, and the first missing one stops the scan with an exception that names
 * it.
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

public final class EmailLoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, which only bind calls, after every
   * value has passed its null check.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPhone;

  private EmailLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneEmail,
      @NonNull ImageView ivPasswordShow, @NonNull LinearLayout llCodeLogin,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginPhone) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.ivPasswordShow = ivPasswordShow;
    this.llCodeLogin = llCodeLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginPhone = tvLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_login_fragment_layout, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which therefore needs a non-null parent; the returned
      // binding still wraps the root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookup order is et_password, et_phone_email, iv_password_show, ll_code_login,
    // tv_forgot_password, tv_login, tv_login_phone. A layout missing both iv_password_show and
    // tv_login reports only iv_password_show, since the break comes before tv_login is searched.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_email;
      EditText etPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; the LinearLayout cast then decides
      // whether the root type matches.
      return new EmailLoginFragmentLayoutBinding((LinearLayout) rootView, etPassword, etPhoneEmail,
          ivPasswordShow, llCodeLogin, tvForgotPassword, tvLogin, tvLoginPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
