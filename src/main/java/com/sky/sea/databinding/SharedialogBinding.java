/*
 * Wraps the view tree of the sharedialog resource: two ImageViews, a LinearLayout, a RecyclerView,
 * a RelativeLayout and two TextViews in final fields beside the LinearLayout root. inflate builds
 * the tree and forwards the root to bind. bind checks the seven children one after another and
 * constructs the binding only when all are present; otherwise it throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class SharedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareGold;

  @NonNull
  public final ImageView ivShareHelp;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must be supplied by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView recShareDialog;

  @NonNull
  public final RelativeLayout rlShareContent;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvShareContent;

  private SharedialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareGold,
      @NonNull ImageView ivShareHelp, @NonNull LinearLayout llClose,
      @NonNull RecyclerView recShareDialog, @NonNull RelativeLayout rlShareContent,
      @NonNull TextView tvCancle, @NonNull TextView tvShareContent) {
    this.rootView = rootView;
    this.ivShareGold = ivShareGold;
    this.ivShareHelp = ivShareHelp;
    this.llClose = llClose;
    this.recShareDialog = recShareDialog;
    this.rlShareContent = rlShareContent;
    this.tvCancle = tvCancle;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bound at construction, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static SharedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater just for the root's layout params. Attaching is manual,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sharedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, and each assigns id first so a break leaves the failing id in
      // place. For example, if iv_share_gold is present but iv_share_help is not, the message
      // names iv_share_help.
      id = R.id.iv_share_gold;
      ImageView ivShareGold = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGold == null) {
        break missingId;
      }

      id = R.id.iv_share_help;
      ImageView ivShareHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHelp == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rec_share_dialog;
      RecyclerView recShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (recShareDialog == null) {
        break missingId;
      }

      id = R.id.rl_share_content;
      RelativeLayout rlShareContent = ViewBindings.findChildViewById(rootView, id);
      if (rlShareContent == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      // The LinearLayout cast holds only when the layout's root element is one; any other root
      // type throws ClassCastException here.
      return new SharedialogBinding((LinearLayout) rootView, ivShareGold, ivShareHelp, llClose,
          recShareDialog, rlShareContent, tvCancle, tvShareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
