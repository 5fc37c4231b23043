/*
 * Binds the view_novel_list_top_layout layout, whose RelativeLayout root holds two LinearLayouts,
 * three TextViews and an AppCompatTextView. inflate creates the tree, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up all six children by ID and builds the binding
 * only when every one is present; otherwise it throws, naming the first absent ID. The fields are
 * final and public, so callers reach these views directly through one binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ViewNovelListTopLayoutBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGoBookhistory;

  @NonNull
  public final LinearLayout llGoBookshelf;

  @NonNull
  public final TextView tvReadHour;

  @NonNull
  public final TextView tvReadMin;

  @NonNull
  public final TextView tvReadSec;

  @NonNull
  public final AppCompatTextView tvTodayReadTip;

  private ViewNovelListTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGoBookhistory, @NonNull LinearLayout llGoBookshelf,
      @NonNull TextView tvReadHour, @NonNull TextView tvReadMin, @NonNull TextView tvReadSec,
      @NonNull AppCompatTextView tvTodayReadTip) {
    this.rootView = rootView;
    this.llGoBookhistory = llGoBookhistory;
    this.llGoBookshelf = llGoBookshelf;
    this.tvReadHour = tvReadHour;
    this.tvReadMin = tvReadMin;
    this.tvReadSec = tvReadSec;
    this.tvTodayReadTip = tvTodayReadTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNovelListTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNovelListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_novel_list_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNovelListTopLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: if tv_read_min and tv_today_read_tip are both
      // missing, the block exits at tv_read_min and the later lookups never run.
      id = R.id.ll_go_bookhistory;
      LinearLayout llGoBookhistory = ViewBindings.findChildViewById(rootView, id);
      if (llGoBookhistory == null) {
        break missingId;
      }

      id = R.id.ll_go_bookshelf;
      LinearLayout llGoBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llGoBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_read_hour;
      TextView tvReadHour = ViewBindings.findChildViewById(rootView, id);
      if (tvReadHour == null) {
        break missingId;
      }

      id = R.id.tv_read_min;
      TextView tvReadMin = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMin == null) {
        break missingId;
      }

      id = R.id.tv_read_sec;
      TextView tvReadSec = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSec == null) {
        break missingId;
      }

      id = R.id.tv_today_read_tip;
      AppCompatTextView tvTodayReadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReadTip == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new ViewNovelListTopLayoutBinding((RelativeLayout) rootView, llGoBookhistory,
          llGoBookshelf, tvReadHour, tvReadMin, tvReadSec, tvTodayReadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
