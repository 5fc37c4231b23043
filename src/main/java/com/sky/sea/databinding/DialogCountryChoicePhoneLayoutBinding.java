/*
 * Wraps the dialog_country_choice_phone_layout layout with the same four ids and view types as
 * DialogCountryChoiceLayoutBinding, but inflating its own layout file. inflate creates the tree
 * and calls bind on its root, which finds each child by id, stops at the first missing one, and
 * builds the holder only when all are present. The children become final public fields; getRoot
 * returns the LinearLayout root.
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
import com.z2wenfa.spinneredittext.SpinnerEditText;

public final class DialogCountryChoicePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final SpinnerEditText setDivAtt;

  @NonNull
  public final TextView tvLogin;

  private DialogCountryChoicePhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llNext,
      @NonNull SpinnerEditText setDivAtt, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llNext = llNext;
    this.setDivAtt = setDivAtt;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryChoicePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryChoicePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the layout root, which bind needs; the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_country_choice_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks only ids and the root's type, not which layout file made the view, so any tree
   * with these four ids under a LinearLayout root binds.
   */
  @NonNull
  public static DialogCountryChoicePhoneLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.set_div_att;
      // The generic lookup casts to SpinnerEditText on assignment, so a view of another class with
      // this id throws ClassCastException.
      SpinnerEditText setDivAtt = ViewBindings.findChildViewById(rootView, id);
      if (setDivAtt == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is caught only here, as ClassCastException, after every
      // child lookup has passed.
      return new DialogCountryChoicePhoneLayoutBinding((LinearLayout) rootView, ivDialogClose,
          llNext, setDivAtt, tvLogin);
    }
    // The id left in place by the break is converted to its package:type/entry name, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
