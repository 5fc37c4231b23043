/*
 * Binds the email reset-password screen, a LinearLayout root, to fourteen typed fields: three
 * EditTexts, two ImageViews, one LinearLayout, six TextViews, a plain View and the nested binding
 * of an included title bar. Both inflate overloads inflate the layout detached, optionally add it
 * to the given parent, and pass the root to bind. bind looks up each id under the root in
 * declaration order, wraps the included title bar in UicompTitleBarWhiteBgBinding, and constructs
 * the binding only when all fourteen lookups succeed. The first missing view ends the search with
 * an exception naming its resource id.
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

public final class FragmentEmailResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmailVcode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Declared as a plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View titleTopView;

  /**
   * Holds the included title bar's binding, not a view; bind builds it from the view found under
   * top_title_view.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailRegistNotAccept;

  @NonNull
  public final TextView tvEmailSendCompleted;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final TextView tvUserProtocol;

  private FragmentEmailResetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmailVcode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivPasswordShow,
      @NonNull ImageView ivPasswordShowAgain, @NonNull LinearLayout llNext,
      @NonNull View titleTopView, @NonNull UicompTitleBarWhiteBgBinding topTitleView,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailRegistNotAccept,
      @NonNull TextView tvEmailSendCompleted, @NonNull TextView tvLogin,
      @NonNull TextView tvSendVcode, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.etEmailVcode = etEmailVcode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llNext = llNext;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
    this.tvEmailSendCompleted = tvEmailSendCompleted;
    this.tvLogin = tvLogin;
    this.tvSendVcode = tvSendVcode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns this layout's own root, which bind needs;
    // attaching is done by hand afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_email_reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels in a
    // separate namespace, so the two do not clash.
    missingId: {
      id = R.id.et_email_vcode;
      // Lookups stop at the first null: if et_password is missing, id stays R.id.et_password, none
      // of the twelve later views are searched, and only that id is reported.
      EditText etEmailVcode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailVcode == null) {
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

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      // The include's view is fetched as a plain View because it is only needed as the root to
      // hand to the nested binding's bind.
      id = R.id.top_title_view;
      View topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw view is passed on and not stored in this class.
      UicompTitleBarWhiteBgBinding binding_topTitleView = UicompTitleBarWhiteBgBinding.bind(topTitleView);

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_regist_not_accept;
      TextView tvEmailRegistNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRegistNotAccept == null) {
        break missingId;
      }

      id = R.id.tv_email_send_completed;
      TextView tvEmailSendCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSendCompleted == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, with binding_topTitleView taking the
      // topTitleView position; the root is cast here, after all lookups have succeeded.
      return new FragmentEmailResetPasswordLayoutBinding((LinearLayout) rootView, etEmailVcode,
          etPassword, etPasswordAgain, ivPasswordShow, ivPasswordShowAgain, llNext, titleTopView,
          binding_topTitleView, tvEmailAddress, tvEmailRegistNotAccept, tvEmailSendCompleted,
          tvLogin, tvSendVcode, tvUserProtocol);
    }
    // getResourceName converts the failed id to its full resource name for the message, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
