/*
 * Binds the dialog_userhelp_layout layout, whose root is a LinearLayout, to typed fields. The
 * inflate overloads create the tree and delegate to bind, which finds the close image and income
 * text by id and takes the root itself as the third field. Fields are final and set once in the
 * private constructor, which bind alone calls. If either id lookup finds nothing, a
 * NullPointerException names the missing id.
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

import com.sky.sea.cashzine.R;

public final class DialogUserhelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhelpdialogClose;

  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final TextView tvUserhelpMyincome;

  private DialogUserhelpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserhelpdialogClose,
      @NonNull LinearLayout redPacketDialogLinerLayout, @NonNull TextView tvUserhelpMyincome) {
    this.rootView = rootView;
    this.ivUserhelpdialogClose = ivUserhelpdialogClose;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.tvUserhelpMyincome = tvUserhelpMyincome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserhelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserhelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the caller still
    // decides about attachment.
    View root = inflater.inflate(R.layout.dialog_userhelp_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserhelpLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_userhelpdialog_close;
      ImageView ivUserhelpdialogClose = rootView.findViewById(id);
      if (ivUserhelpdialogClose == null) {
        break missingId;
      }

      // This field is the root view itself, so it and getRoot() return the same object, and this
      // step can never break out of the block.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      id = R.id.tv_userhelp_myincome;
      TextView tvUserhelpMyincome = rootView.findViewById(id);
      if (tvUserhelpMyincome == null) {
        break missingId;
      }

      // The root must be a LinearLayout for both this cast and the one above to succeed.
      return new DialogUserhelpLayoutBinding((LinearLayout) rootView, ivUserhelpdialogClose,
          redPacketDialogLinerLayout, tvUserhelpMyincome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
