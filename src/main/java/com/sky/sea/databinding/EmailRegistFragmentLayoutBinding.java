/*
 * Inflates or wraps the email_regist_fragment_layout view tree and exposes its LinearLayout root
 * plus fourteen child views as final public fields. Both inflate overloads lead into bind, which
 * looks up each child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so an instance never exists with a missing view. Callers either inflate a fresh
 * tree or call bind on a root they already hold. After that the fields never change and point into
 * that one tree. A missing child makes bind throw instead of returning.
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

public final class EmailRegistFragmentLayoutBinding implements ViewBinding {
  /**
   * Is the same object bind receives as its argument, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once by the constructor from a lookup that
   * bind has already checked, so it is never null on a constructed binding.
   */
  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final ImageView ivRightIamge;

  @NonNull
  public final LinearLayout llLoginDirectly;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvEmailRegistNotAccept;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoEmail;

  @NonNull
  public final TextView tvUserLocale;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private so that bind is the only way to build an instance; it stores the views it is given and
   * does no lookup or null check of its own.
   */
  private EmailRegistFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivPasswordShow,
      @NonNull ImageView ivPasswordShowAgain, @NonNull ImageView ivRightIamge,
      @NonNull LinearLayout llLoginDirectly, @NonNull LinearLayout llNext,
      @NonNull TextView tvEmailRegistNotAccept, @NonNull TextView tvLogin,
      @NonNull TextView tvNoEmail, @NonNull TextView tvUserLocale,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.ivRightIamge = ivRightIamge;
    this.llLoginDirectly = llLoginDirectly;
    this.llNext = llNext;
    this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
    this.tvLogin = tvLogin;
    this.tvNoEmail = tvNoEmail;
    this.tvUserLocale = tvUserLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so it gets no parent
   * layout params until someone adds it.
   */
  @NonNull
  public static EmailRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static EmailRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets the inflater use parent only to build layout
    // params; the add happens below, before bind, so the root is already attached when the views
    // are looked up.
    View root = inflater.inflate(R.layout.email_regist_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere; rootView must be a LinearLayout, and
   * the cast that enforces this runs only after all fourteen lookups succeed, throwing
   * ClassCastException otherwise.
   */
  @NonNull
  public static EmailRegistFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id in id before searching, so a break leaves the id of the view just
      // sought; if only et_password is absent, the two earlier lookups pass and the error names
      // et_password.
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_email_regist_not_accept;
      TextView tvEmailRegistNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRegistNotAccept == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_email;
      TextView tvNoEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmail == null) {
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

      // Reached only when all fourteen lookups returned non-null. Arguments must follow the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new EmailRegistFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etEmail,
          etPassword, etPasswordAgain, ivPasswordShow, ivPasswordShowAgain, ivRightIamge,
          llLoginDirectly, llNext, tvEmailRegistNotAccept, tvLogin, tvNoEmail, tvUserLocale,
          tvUserProtocol);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, makes callers see the problem at bind time rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
