/*
 * Binds the email-binding fragment layout to typed fields: a privacy checkbox, an email input, a
 * next row and four text views under a LinearLayout root. Callers inflate through either overload,
 * and both end in bind. bind fetches the seven children in declared order and throws on the first
 * gap. Otherwise it returns a binding whose public fields are final and non-null, so code using it
 * can read them without null checks.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class EmailBindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with this id is some other widget type, the assignment in bind throws
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvEmailBindNotAccept;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotReceiveEmail;

  @NonNull
  public final TextView tvUserProtocol;

  private EmailBindFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etEmail, @NonNull LinearLayout llNext,
      @NonNull TextView tvEmailBindNotAccept, @NonNull TextView tvLogin,
      @NonNull TextView tvNotReceiveEmail, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etEmail = etEmail;
    this.llNext = llNext;
    this.tvEmailBindNotAccept = tvEmailBindNotAccept;
    this.tvLogin = tvLogin;
    this.tvNotReceiveEmail = tvNotReceiveEmail;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailBindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailBindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param resolution, and attachment is left to the
    // explicit addView. This way bind always receives the inflated root; inflating with attachment
    // would return the parent instead.
    View root = inflater.inflate(R.layout.email_bind_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailBindFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Seven lookups share one id variable, and the id assigned just before a break is the one
    // reported. For example, a layout without tv_login reports R.id.tv_login after the first four
    // checks pass.
    missingId: {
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

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_email_bind_not_accept;
      TextView tvEmailBindNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBindNotAccept == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_email;
      TextView tvNotReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // All seven views are non-null here; the root cast to LinearLayout is the last requirement
      // placed on the layout.
      return new EmailBindFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etEmail,
          llNext, tvEmailBindNotAccept, tvLogin, tvNotReceiveEmail, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
