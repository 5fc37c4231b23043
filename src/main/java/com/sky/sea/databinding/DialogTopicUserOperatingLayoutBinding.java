/*
 * Binds the topic user-operation dialog: a LinearLayout root whose ten children become final
 * public fields. The children are a praise image and text, several LinearLayout rows, a cancel
 * text view and a plain View. The inflate overloads build the tree and pass it to bind. bind
 * resolves each id in a fixed order and builds the binding only when all ten exist; otherwise it
 * throws, naming the first missing one.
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

public final class DialogTopicUserOperatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicPraise;

  @NonNull
  public final LinearLayout llShieldContent;

  @NonNull
  public final LinearLayout llShieldUser;

  @NonNull
  public final LinearLayout llTopicComment;

  @NonNull
  public final LinearLayout llTopicDelete;

  @NonNull
  public final LinearLayout llTopicPraise;

  @NonNull
  public final LinearLayout llTopicReport;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvTopicPraise;

  /**
   * Declared as plain View, so any view type carrying v_topic_delete satisfies the lookup.
   */
  @NonNull
  public final View vTopicDelete;

  /**
   * Parameter order must match the argument order at the end of bind; six parameters share the
   * LinearLayout type, so a swap among them would still compile.
   */
  private DialogTopicUserOperatingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicPraise, @NonNull LinearLayout llShieldContent,
      @NonNull LinearLayout llShieldUser, @NonNull LinearLayout llTopicComment,
      @NonNull LinearLayout llTopicDelete, @NonNull LinearLayout llTopicPraise,
      @NonNull LinearLayout llTopicReport, @NonNull TextView tvCancleDialog,
      @NonNull TextView tvTopicPraise, @NonNull View vTopicDelete) {
    this.rootView = rootView;
    this.ivTopicPraise = ivTopicPraise;
    this.llShieldContent = llShieldContent;
    this.llShieldUser = llShieldUser;
    this.llTopicComment = llTopicComment;
    this.llTopicDelete = llTopicDelete;
    this.llTopicPraise = llTopicPraise;
    this.llTopicReport = llTopicReport;
    this.tvCancleDialog = tvCancleDialog;
    this.tvTopicPraise = tvTopicPraise;
    this.vTopicDelete = vTopicDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicUserOperatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicUserOperatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here makes the inflater return the layout's own root; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_topic_user_operating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicUserOperatingLayoutBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first view that was not found.
    int id;
    // Ten lookups in field order. For example, if only ll_topic_report is missing, the six before
    // it succeed, the break leaves id at R.id.ll_topic_report, and tv_cancle_dialog,
    // tv_topic_praise and v_topic_delete are skipped.
    missingId: {
      id = R.id.iv_topic_praise;
      ImageView ivTopicPraise = rootView.findViewById(id);
      if (ivTopicPraise == null) {
        break missingId;
      }

      id = R.id.ll_shield_content;
      LinearLayout llShieldContent = rootView.findViewById(id);
      if (llShieldContent == null) {
        break missingId;
      }

      id = R.id.ll_shield_user;
      LinearLayout llShieldUser = rootView.findViewById(id);
      if (llShieldUser == null) {
        break missingId;
      }

      id = R.id.ll_topic_comment;
      LinearLayout llTopicComment = rootView.findViewById(id);
      if (llTopicComment == null) {
        break missingId;
      }

      id = R.id.ll_topic_delete;
      LinearLayout llTopicDelete = rootView.findViewById(id);
      if (llTopicDelete == null) {
        break missingId;
      }

      id = R.id.ll_topic_praise;
      LinearLayout llTopicPraise = rootView.findViewById(id);
      if (llTopicPraise == null) {
        break missingId;
      }

      id = R.id.ll_topic_report;
      LinearLayout llTopicReport = rootView.findViewById(id);
      if (llTopicReport == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog;
      TextView tvCancleDialog = rootView.findViewById(id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      id = R.id.tv_topic_praise;
      TextView tvTopicPraise = rootView.findViewById(id);
      if (tvTopicPraise == null) {
        break missingId;
      }

      // Last lookup; getting past it means every one of the ten ids resolved.
      id = R.id.v_topic_delete;
      View vTopicDelete = rootView.findViewById(id);
      if (vTopicDelete == null) {
        break missingId;
      }

      // The argument order mirrors the constructor, mapping each found view to its same-named
      // field.
      return new DialogTopicUserOperatingLayoutBinding((LinearLayout) rootView, ivTopicPraise,
          llShieldContent, llShieldUser, llTopicComment, llTopicDelete, llTopicPraise,
          llTopicReport, tvCancleDialog, tvTopicPraise, vTopicDelete);
    }
    // Only a break reaches here, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
