/*
 * Wraps the dialog_contact_us_with_whatsapp_line_layout layout, whose root is a RelativeLayout
 * holding a close ImageView and two LinearLayout rows. inflate creates the tree and passes its
 * root to bind, which resolves the three children by id before building the holder. The holder
 * exposes them as final public fields and returns the root from getRoot. A holder exists only if
 * all three lookups succeed.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogContactUsWithWhatsappLineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogContactUs;

  @NonNull
  public final LinearLayout llContactLine;

  @NonNull
  public final LinearLayout llContactWhatsapp;

  private DialogContactUsWithWhatsappLineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialogContactUs, @NonNull LinearLayout llContactLine,
      @NonNull LinearLayout llContactWhatsapp) {
    this.rootView = rootView;
    this.ivCloseDialogContactUs = ivCloseDialogContactUs;
    this.llContactLine = llContactLine;
    this.llContactWhatsapp = llContactWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsWithWhatsappLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and
    // the caller must add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsWithWhatsappLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; if it were true the inflater
    // would return parent instead. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_contact_us_with_whatsapp_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsWithWhatsappLineLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so with both the close icon and a row missing, only the close
      // icon's id is reported.
      id = R.id.iv_close_dialog_contact_us;
      ImageView ivCloseDialogContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogContactUs == null) {
        break missingId;
      }

      id = R.id.ll_contact_line;
      LinearLayout llContactLine = ViewBindings.findChildViewById(rootView, id);
      if (llContactLine == null) {
        break missingId;
      }

      id = R.id.ll_contact_whatsapp;
      LinearLayout llContactWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llContactWhatsapp == null) {
        break missingId;
      }

      // Casting here means a root of any other type fails with ClassCastException only after all
      // children have been found.
      return new DialogContactUsWithWhatsappLineLayoutBinding((RelativeLayout) rootView,
          ivCloseDialogContactUs, llContactLine, llContactWhatsapp);
    }
    // getResourceName turns the int id held at the break into a readable package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
