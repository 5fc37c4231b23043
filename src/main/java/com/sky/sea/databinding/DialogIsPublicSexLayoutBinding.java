/*
 * Binds the two text views of the dialog_is_public_sex_layout layout, whose root is a
 * LinearLayout. inflate builds the view tree, adds it to a parent if asked, and passes the root to
 * bind. bind looks up tv_private and then tv_public, and throws with the first missing id before
 * any object is created.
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

public final class DialogIsPublicSexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private DialogIsPublicSexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but adding to it stays optional. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_is_public_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tv_private, then tv_public, so if both are missing the error names
   * tv_private.
   */
  @NonNull
  public static DialogIsPublicSexLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // both children were found.
      return new DialogIsPublicSexLayoutBinding((LinearLayout) rootView, tvPrivate, tvPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
