/*
 * Binds the app award dialog, made of a close image, a background image, a click text and a gold
 * text. inflate creates the tree from R.layout.dialog_app_award_layout and bind looks up these
 * four views in a fixed order below the root, building the binding only when each one is found.
 * The result holds final non-null references, so every field can be used without checking.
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

public final class DialogAppAwardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAwardClose;

  @NonNull
  public final ImageView ivBgAward;

  @NonNull
  public final TextView tvAwardClick;

  @NonNull
  public final TextView tvAwardGold;

  private DialogAppAwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAwardClose, @NonNull ImageView ivBgAward,
      @NonNull TextView tvAwardClick, @NonNull TextView tvAwardGold) {
    this.rootView = rootView;
    this.ivAwardClose = ivAwardClose;
    this.ivBgAward = ivBgAward;
    this.tvAwardClick = tvAwardClick;
    this.tvAwardGold = tvAwardGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the award layout root; the separate addView
    // runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAwardLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block early keeps the id of the first missing view.
    int id;
    missingId: {
      // The order here sets which id is reported; e.g. if iv_bg_award and tv_award_gold are both
      // absent, the search stops at iv_bg_award and the two later lookups never run.
      id = R.id.iv_award_close;
      ImageView ivAwardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardClose == null) {
        break missingId;
      }

      id = R.id.iv_bg_award;
      ImageView ivBgAward = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAward == null) {
        break missingId;
      }

      id = R.id.tv_award_click;
      TextView tvAwardClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardClick == null) {
        break missingId;
      }

      id = R.id.tv_award_gold;
      TextView tvAwardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardGold == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a LinearLayout.
      return new DialogAppAwardLayoutBinding((LinearLayout) rootView, ivAwardClose, ivBgAward,
          tvAwardClick, tvAwardGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
