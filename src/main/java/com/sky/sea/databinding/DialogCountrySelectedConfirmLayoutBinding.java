/*
 * Wraps the dialog_country_selected_confirm_layout layout: a LinearLayout root holding a close
 * ImageView and four TextViews. inflate builds the tree from this layout and calls bind on its
 * root; bind looks up the five children by id, stops at the first absent one, and otherwise builds
 * the holder. Its ids and types are the same as
 * DialogCountrySelectedConfirmGoogleFacebookLayoutBinding, but it inflates a different layout
 * file. Children are final public fields; getRoot returns the root.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogCountrySelectedConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryContent;

  @NonNull
  public final TextView tvCountryTitle;

  private DialogCountrySelectedConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountryContent, @NonNull TextView tvCountryTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountryContent = tvCountryContent;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySelectedConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySelectedConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_country_selected_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose children carry these five ids, regardless of the layout file they came
   * from.
   */
  @NonNull
  public static DialogCountrySelectedConfirmLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_content;
      TextView tvCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryContent == null) {
        break missingId;
      }

      // Last lookup: if only tv_country_title is missing, id ends as R.id.tv_country_title and
      // that is the name reported.
      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a non-LinearLayout root throws
      // ClassCastException after every lookup succeeds.
      return new DialogCountrySelectedConfirmLayoutBinding((LinearLayout) rootView, ivDialogClose,
          tvCancel, tvConfirm, tvCountryContent, tvCountryTitle);
    }
    // getResourceName converts the int id left by the break into the package:type/entry text
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
