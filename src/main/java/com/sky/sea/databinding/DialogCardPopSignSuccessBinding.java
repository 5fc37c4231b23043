/*
 * Wraps a view tree built from the dialog_card_pop_sign_success layout in typed references to its
 * LinearLayout root and four children. Both inflate overloads build the tree and pass it to bind.
 * bind resolves each child by id in a fixed order and throws on the first absent one. The
 * constructor runs only after every lookup succeeds, and every field is final.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogCardPopSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same LinearLayout as rootView, because bind fills it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvOriginalInfo;

  @NonNull
  public final TextView tvSend;

  private DialogCardPopSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout redPacketDialogLinerLayout,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvOriginalInfo,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.rlCover = rlCover;
    this.tvOriginalInfo = tvOriginalInfo;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardPopSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardPopSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params here, and
    // when attachToParent is true addView is called directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_card_pop_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardPopSignSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only once
      // iv_close has been found.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogCardPopSignSuccessBinding((LinearLayout) rootView, ivClose,
          redPacketDialogLinerLayout, rlCover, tvOriginalInfo, tvSend);
    }
    // Reached only by a break, so id names the first absent view in lookup order, e.g. rl_cover
    // when iv_close exists; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
