/*
 * Binds a phone_login_fragment_layout tree to typed fields: a LinearLayout root plus fourteen
 * children, namely two EditTexts, an ImageView, five LinearLayouts and six TextViews. inflate
 * inflates the layout, optionally attaches it, and passes the result to bind. bind resolves every
 * child id in declaration order and builds the instance only if all fourteen are present.
 * Otherwise it throws a NullPointerException naming the first missing resource, so a binding that
 * exists never has a null field.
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

public final class PhoneLoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llLoginEmail;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final LinearLayout llPhoneCountry;

  @NonNull
  public final TextView tvCreatUser;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvInvitationGold;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvPhoneLocale;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, five
   * LinearLayouts and six TextViews, so the order used in bind must match this list exactly. A
   * swapped pair would compile and silently bind, for example, the Google row to the Facebook
   * field.
   */
  private PhoneLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneEmail,
      @NonNull ImageView ivPasswordShow, @NonNull LinearLayout llCodeLogin,
      @NonNull LinearLayout llLoginEmail, @NonNull LinearLayout llLoginFacebook,
      @NonNull LinearLayout llLoginGoogle, @NonNull LinearLayout llPhoneCountry,
      @NonNull TextView tvCreatUser, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvInvitationGold, @NonNull TextView tvLogin, @NonNull TextView tvLoginEmail,
      @NonNull TextView tvPhoneLocale) {
    // Every field is assigned once here and never changes, so a binding stays tied to the views it
    // was built with.
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.ivPasswordShow = ivPasswordShow;
    this.llCodeLogin = llCodeLogin;
    this.llLoginEmail = llLoginEmail;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.llPhoneCountry = llPhoneCountry;
    this.tvCreatUser = tvCreatUser;
    this.tvForgotPassword = tvForgotPassword;
    this.tvInvitationGold = tvInvitationGold;
    this.tvLogin = tvLogin;
    this.tvLoginEmail = tvLoginEmail;
    this.tvPhoneLocale = tvPhoneLocale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, if given, only supplies layout params, and
    // addView runs when attachToParent is true. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.phone_login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in the order of the fields, and the first null breaks out with id still
    // set to that child's id. For example, if the first five are found but ll_login_facebook is
    // not, id is R.id.ll_login_facebook, and the later eight lookups and the constructor are
    // skipped.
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

      id = R.id.ll_login_email;
      LinearLayout llLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (llLoginEmail == null) {
        break missingId;
      }

      id = R.id.ll_login_facebook;
      LinearLayout llLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFacebook == null) {
        break missingId;
      }

      id = R.id.ll_login_google;
      LinearLayout llLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.ll_phone_country;
      LinearLayout llPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCountry == null) {
        break missingId;
      }

      id = R.id.tv_creat_user;
      TextView tvCreatUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatUser == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_invitation_gold;
      TextView tvInvitationGold = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationGold == null) {
        break missingId;
      }

      // tv_login is also looked up in phone_find_fragment_layout. Each binding resolves it only
      // within its own root.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_email;
      TextView tvLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_locale;
      TextView tvPhoneLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocale == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new PhoneLoginFragmentLayoutBinding((LinearLayout) rootView, etPassword, etPhoneEmail,
          ivPasswordShow, llCodeLogin, llLoginEmail, llLoginFacebook, llLoginGoogle, llPhoneCountry,
          tvCreatUser, tvForgotPassword, tvInvitationGold, tvLogin, tvLoginEmail, tvPhoneLocale);
    }
    // Only reached through a break, so id names the child that was missing when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
