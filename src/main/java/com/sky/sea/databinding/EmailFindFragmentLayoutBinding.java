/*
 * Binds the email-find fragment layout, a LinearLayout root with an email input, a row container
 * and a login text view, to typed fields. Inflation ends in bind, which resolves the three
 * children in order. It returns a binding only when each child exists, and otherwise throws with
 * the name of the first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class EmailFindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  /**
   * A nested LinearLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llEmailFind;

  @NonNull
  public final TextView tvLogin;

  private EmailFindFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull LinearLayout llEmailFind, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.llEmailFind = llEmailFind;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would return the parent instead of the inflated root, and bind
    // would then search the wrong view. Attaching afterwards keeps the root as bind's input.
    View root = inflater.inflate(R.layout.email_find_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFindFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_email_find;
      LinearLayout llEmailFind = ViewBindings.findChildViewById(rootView, id);
      if (llEmailFind == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new EmailFindFragmentLayoutBinding((LinearLayout) rootView, etEmail, llEmailFind,
          tvLogin);
    }
    // Only reachable through a break. For instance, with et_email present but ll_email_find
    // absent, id is R.id.ll_email_find and tv_login is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
