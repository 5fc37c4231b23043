/*
 * Binds the facebook_google_login_fragment_layout tree and holds its LinearLayout root and seven
 * children: three LinearLayouts, two TextViews and two plain Views. inflate builds the tree and
 * calls bind. bind finds each child by id in a fixed order and constructs the binding only when
 * none is missing; otherwise it throws with the name of the first missing id.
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

public final class FacebookGoogleLoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoogleLoginTop;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final TextView tvGoToEmailLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Typed as a plain View, so bind accepts any view class with id v_center; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private FacebookGoogleLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoogleLoginTop, @NonNull LinearLayout llLoginFacebook,
      @NonNull LinearLayout llLoginGoogle, @NonNull TextView tvGoToEmailLogin,
      @NonNull TextView tvUserProtocol, @NonNull View vCenter, @NonNull View vLine) {
    this.rootView = rootView;
    this.llGoogleLoginTop = llGoogleLoginTop;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.tvGoToEmailLogin = tvGoToEmailLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.vCenter = vCenter;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookGoogleLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * the root stays detached and parent only shapes its layout params.
   */
  @NonNull
  public static FacebookGoogleLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facebook_google_login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens at the return, after all lookups, so a root of a different
   * type throws ClassCastException only when every child is found.
   */
  @NonNull
  public static FacebookGoogleLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_google_login_top;
      LinearLayout llGoogleLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLoginTop == null) {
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

      id = R.id.tv_go_to_email_login;
      TextView tvGoToEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToEmailLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // vCenter and vLine are looked up last; if only v_line is absent, the first six lookups pass
      // and the exception names v_line.
      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FacebookGoogleLoginFragmentLayoutBinding((LinearLayout) rootView, llGoogleLoginTop,
          llLoginFacebook, llLoginGoogle, tvGoToEmailLogin, tvUserProtocol, vCenter, vLine);
    }
    // Resolves the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
