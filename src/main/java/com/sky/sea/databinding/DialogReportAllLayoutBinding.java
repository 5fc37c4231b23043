/*
 * Binds dialog_report_all_layout: a LinearLayout root holding four groups, each an ImageView, a
 * LinearLayout and a TextView that share a name, plus llContainer, a cancel label and four plain
 * divider views. The inflate methods pass the new root to bind. bind checks all eighteen child ids
 * in a fixed order and builds the binding only if every one is found, so no instance has a null
 * field. The first absent id ends bind with a NullPointerException naming it.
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

public final class DialogReportAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final ImageView ivBlockPublisher;

  @NonNull
  public final ImageView ivCommentReport;

  @NonNull
  public final ImageView ivReportThePublisher;

  @NonNull
  public final LinearLayout llBlockContent;

  @NonNull
  public final LinearLayout llBlockPublisher;

  @NonNull
  public final LinearLayout llCommentReport;

  /**
   * A descendant found by the ll_container id, not the root; the root stays private and is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReportThePublisher;

  @NonNull
  public final TextView tvBlockContent;

  @NonNull
  public final TextView tvBlockPublisher;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvCommentReport;

  @NonNull
  public final TextView tvReportThePublisher;

  /**
   * The four divider fields are typed as plain View, so bind accepts any view class under v_line
   * through v_line3 without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private: instances come only from bind, after all eighteen lookups have succeeded.
   */
  private DialogReportAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlockContent, @NonNull ImageView ivBlockPublisher,
      @NonNull ImageView ivCommentReport, @NonNull ImageView ivReportThePublisher,
      @NonNull LinearLayout llBlockContent, @NonNull LinearLayout llBlockPublisher,
      @NonNull LinearLayout llCommentReport, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llReportThePublisher, @NonNull TextView tvBlockContent,
      @NonNull TextView tvBlockPublisher, @NonNull TextView tvCancelDialog,
      @NonNull TextView tvCommentReport, @NonNull TextView tvReportThePublisher,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivBlockContent = ivBlockContent;
    this.ivBlockPublisher = ivBlockPublisher;
    this.ivCommentReport = ivCommentReport;
    this.ivReportThePublisher = ivReportThePublisher;
    this.llBlockContent = llBlockContent;
    this.llBlockPublisher = llBlockPublisher;
    this.llCommentReport = llCommentReport;
    this.llContainer = llContainer;
    this.llReportThePublisher = llReportThePublisher;
    this.tvBlockContent = tvBlockContent;
    this.tvBlockPublisher = tvBlockPublisher;
    this.tvCancelDialog = tvCancelDialog;
    this.tvCommentReport = tvCommentReport;
    this.tvReportThePublisher = tvReportThePublisher;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_report_all_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAllLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: the image views, then the containers, the labels and the
    // dividers. If several ids are missing, only the first in this order is reported.
    missingId: {
      // These ids keep their mixed case, as in iv_Block_content. R field names are case-sensitive,
      // so they must match the layout's ids exactly.
      id = R.id.iv_Block_content;
      ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContent == null) {
        break missingId;
      }

      id = R.id.iv_Block_publisher;
      ImageView ivBlockPublisher = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockPublisher == null) {
        break missingId;
      }

      id = R.id.iv_comment_report;
      ImageView ivCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReport == null) {
        break missingId;
      }

      id = R.id.iv_Report_the_publisher;
      ImageView ivReportThePublisher = ViewBindings.findChildViewById(rootView, id);
      if (ivReportThePublisher == null) {
        break missingId;
      }

      id = R.id.ll_Block_content;
      LinearLayout llBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (llBlockContent == null) {
        break missingId;
      }

      id = R.id.ll_Block_publisher;
      LinearLayout llBlockPublisher = ViewBindings.findChildViewById(rootView, id);
      if (llBlockPublisher == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout llCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReport == null) {
        break missingId;
      }

      // A container looked up by id like the others, so it must be a descendant of the root, not
      // the root itself.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_Report_the_publisher;
      LinearLayout llReportThePublisher = ViewBindings.findChildViewById(rootView, id);
      if (llReportThePublisher == null) {
        break missingId;
      }

      id = R.id.tv_Block_content;
      TextView tvBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockContent == null) {
        break missingId;
      }

      id = R.id.tv_Block_publisher;
      TextView tvBlockPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockPublisher == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_comment_report;
      TextView tvCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReport == null) {
        break missingId;
      }

      id = R.id.tv_Report_the_publisher;
      TextView tvReportThePublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvReportThePublisher == null) {
        break missingId;
      }

      // The divider lookups need no cast beyond View, so only their absence can fail here.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot.
      return new DialogReportAllLayoutBinding((LinearLayout) rootView, ivBlockContent,
          ivBlockPublisher, ivCommentReport, ivReportThePublisher, llBlockContent, llBlockPublisher,
          llCommentReport, llContainer, llReportThePublisher, tvBlockContent, tvBlockPublisher,
          tvCancelDialog, tvCommentReport, tvReportThePublisher, vLine, vLine1, vLine2, vLine3);
    }
    // For example, if v_line2 is the only absent id, the first sixteen checks pass, id is left at
    // R.id.v_line2, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
