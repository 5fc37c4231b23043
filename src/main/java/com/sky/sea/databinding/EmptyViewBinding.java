/*
 * Binds the empty_view tree, whose root is a RelativeLayout, and exposes that root plus nine child
 * views as final fields. Unlike the other bindings, the root is also exposed a second time as the
 * field empty, so empty and getRoot() refer to the same object. inflate builds the tree and passes
 * it to bind. bind checks the nine children in a fixed order and throws on the first one it cannot
 * find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns rootView itself here, so changing the visibility or children
   * of empty changes the root.
   */
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout llEmptyBg;

  @NonNull
  public final LinearLayout llNullDataInfo;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final LinearLayout llTopicNull;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvNullInfo;

  /**
   * Receives rootView twice, once as the root and once as empty; bind passes the same reference
   * for both.
   */
  private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout empty,
      @NonNull ImageView ivNull, @NonNull LinearLayout llEmptyBg,
      @NonNull LinearLayout llNullDataInfo, @NonNull LinearLayout llPlaceholder,
      @NonNull LinearLayout llTopicNull, @NonNull ProgressBar pbLoading, @NonNull TextView textView1,
      @NonNull TextView tvNull, @NonNull TextView tvNullInfo) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivNull = ivNull;
    this.llEmptyBg = llEmptyBg;
    this.llNullDataInfo = llNullDataInfo;
    this.llPlaceholder = llPlaceholder;
    this.llTopicNull = llTopicNull;
    this.pbLoading = pbLoading;
    this.textView1 = textView1;
    this.tvNull = tvNull;
    this.tvNullInfo = tvNullInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; if attachToParent is true it must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout. The cast for empty runs before any lookup, so a root
   * of the wrong type fails with ClassCastException before any missing-id check.
   */
  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast is the first statement in the block, so if it fails, that failure is not turned
      // into the missing-view exception below.
      RelativeLayout empty = (RelativeLayout) rootView;

      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout llEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBg == null) {
        break missingId;
      }

      id = R.id.ll_null_data_info;
      LinearLayout llNullDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNullDataInfo == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_topic_null;
      LinearLayout llTopicNull = ViewBindings.findChildViewById(rootView, id);
      if (llTopicNull == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // textView1 is looked up like any other id; a failure here means the first six lookups
      // passed, and the message names textView1.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_null_info;
      TextView tvNullInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNullInfo == null) {
        break missingId;
      }

      return new EmptyViewBinding((RelativeLayout) rootView, empty, ivNull, llEmptyBg,
          llNullDataInfo, llPlaceholder, llTopicNull, pbLoading, textView1, tvNull, tvNullInfo);
    }
    // Reached only through a break, so id holds the id of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
