/*
 * Holds typed references to the views of change_password_fragment_layout. Under a LinearLayout
 * root these are three EditText fields, two ImageViews, two LinearLayouts and two TextViews. The
 * inflate overloads inflate the layout without attaching it and delegate to bind. bind finds each
 * of the nine children by ID in field order and throws NullPointerException naming the first one
 * missing. Only bind calls the private constructor, so a returned binding never holds a null view.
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

public final class ChangePasswordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOldpassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llSaveChange;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  /**
   * The three EditTexts, the two ImageViews, the two LinearLayouts and the two TextViews each
   * share a type. This parameter order and the call in bind must therefore stay aligned, because a
   * swap would compile and silently bind the wrong views.
   */
  private ChangePasswordFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOldpassword, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivPasswordShow,
      @NonNull ImageView ivPasswordShowAgain, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llSaveChange, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etOldpassword = etOldpassword;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llCancel = llCancel;
    this.llSaveChange = llSaveChange;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching the root, and a non-null parent is used only for
    // layout parameters. The manual attach just below handles attachToParent.
    View root = inflater.inflate(R.layout.change_password_fragment_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The chain stops at the first missing view. For example, if et_password_again and tv_login
      // are both absent, the error names only et_password_again.
      id = R.id.et_oldpassword;
      EditText etOldpassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldpassword == null) {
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

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_save_change;
      LinearLayout llSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (llSaveChange == null) {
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

      // Reached only after all nine lookups succeed. The cast then requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ChangePasswordFragmentLayoutBinding((LinearLayout) rootView, etOldpassword,
          etPassword, etPasswordAgain, ivPasswordShow, ivPasswordShowAgain, llCancel, llSaveChange,
          tvForgotPassword, tvLogin);
    }
    // id keeps the value assigned just before the failing lookup, so getResourceName reports the
    // full resource name of that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
