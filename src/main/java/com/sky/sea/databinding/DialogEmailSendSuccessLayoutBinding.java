/*
 * Wraps the dialog_email_send_success_layout layout: a LinearLayout root with three TextViews.
 * inflate builds the tree and hands its root to bind, which looks up the three views by id and
 * builds the holder only if all are present. They become final public fields and getRoot returns
 * the root.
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

public final class DialogEmailSendSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmailSend;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOpenGmail;

  private DialogEmailSendSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmailSend, @NonNull TextView tvOk, @NonNull TextView tvOpenGmail) {
    this.rootView = rootView;
    this.tvEmailSend = tvEmailSend;
    this.tvOk = tvOk;
    this.tvOpenGmail = tvOpenGmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailSendSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailSendSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email_send_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailSendSuccessLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run tv_email_send, tv_ok, tv_open_gmail; the first absent one ends the block.
      id = R.id.tv_email_send;
      TextView tvEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSend == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_open_gmail;
      TextView tvOpenGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGmail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after all three
      // lookups pass.
      return new DialogEmailSendSuccessLayoutBinding((LinearLayout) rootView, tvEmailSend, tvOk,
          tvOpenGmail);
    }
    // Example: if only tv_ok is missing, id holds R.id.tv_ok at the break, so its
    // package:type/entry name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
