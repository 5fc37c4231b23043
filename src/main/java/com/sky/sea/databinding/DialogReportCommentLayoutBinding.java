/*
 * Binds dialog_report_comment_layout: a LinearLayout root with a report icon and label, a
 * comment-report container, a cancel label and a divider. The inflate methods pass the root to
 * bind. bind checks the five child ids in order, reuses the root as llRoot, and only then builds
 * the binding. A missing child ends in a NullPointerException that names its id.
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

public final class DialogReportCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llCommentReport;

  /**
   * The same LinearLayout as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with all six fields non-null.
   */
  private DialogReportCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReport, @NonNull LinearLayout llCommentReport,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCancelDialog, @NonNull TextView tvReport,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.llCommentReport = llCommentReport;
    this.llRoot = llRoot;
    this.tvCancelDialog = tvCancelDialog;
    this.tvReport = tvReport;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached separately below.
    View root = inflater.inflate(R.layout.dialog_report_comment_layout, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The id name matches one in the report-all binding, but here it is looked up under this
      // binding's own root, so each binding gets the view from its own tree.
      id = R.id.ll_comment_report;
      LinearLayout llCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReport == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, because findChildViewById searches only below
      // the root; throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogReportCommentLayoutBinding((LinearLayout) rootView, ivReport,
          llCommentReport, llRoot, tvCancelDialog, tvReport, vLine);
    }
    // For example, if tv_report is missing, the lookups of iv_report, ll_comment_report and
    // tv_cancel_dialog pass, id is left at R.id.tv_report, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
