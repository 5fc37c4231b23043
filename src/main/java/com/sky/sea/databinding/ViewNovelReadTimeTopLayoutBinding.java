/*
 * Wraps the view_novel_read_time_top_layout layout so callers reach its hour, minute and second
 * TextViews and an AppCompatTextView tip through final fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves the four children in a fixed order and builds the
 * instance only once all are found, so each field is set once and is non-null afterwards.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ViewNovelReadTimeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReadHour;

  @NonNull
  public final TextView tvReadMin;

  @NonNull
  public final TextView tvReadSec;

  @NonNull
  public final AppCompatTextView tvTodayReadTip;

  private ViewNovelReadTimeTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReadHour, @NonNull TextView tvReadMin, @NonNull TextView tvReadSec,
      @NonNull AppCompatTextView tvTodayReadTip) {
    this.rootView = rootView;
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
  public static ViewNovelReadTimeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNovelReadTimeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater builds matching layout params. Attach stays false so
    // the call returns the inflated root, not the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_novel_read_time_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNovelReadTimeTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If, say, tv_read_hour and tv_read_min resolve but tv_read_sec does not, the break leaves id
    // at R.id.tv_read_sec, and that name goes into the message.
    missingId: {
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

      return new ViewNovelReadTimeTopLayoutBinding((RelativeLayout) rootView, tvReadHour, tvReadMin,
          tvReadSec, tvTodayReadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
