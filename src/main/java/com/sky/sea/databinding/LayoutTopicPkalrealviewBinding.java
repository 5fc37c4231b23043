/*
 * Binds layout_topic_pkalrealview: a LinearLayout root with left and right LinearLayouts and
 * positive and reverse title and count TextViews, all kept as final fields. Both inflate overloads
 * end in bind. bind looks up six IDs in order and throws an exception naming the first missing
 * one, so a built instance has no null fields.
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

import com.sky.sea.cashzine.R;

public final class LayoutTopicPkalrealviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself; bind fills it by casting instead of by ID lookup, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llyt;

  @NonNull
  public final LinearLayout llytLeft;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final TextView tvPositiveCount;

  @NonNull
  public final TextView tvPositiveTitle;

  @NonNull
  public final TextView tvReverseCount;

  @NonNull
  public final TextView tvReverseTitle;

  private LayoutTopicPkalrealviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llyt,
      @NonNull LinearLayout llytLeft, @NonNull LinearLayout llytRight,
      @NonNull TextView tvPositiveCount, @NonNull TextView tvPositiveTitle,
      @NonNull TextView tvReverseCount, @NonNull TextView tvReverseTitle) {
    this.rootView = rootView;
    this.llyt = llyt;
    this.llytLeft = llytLeft;
    this.llytRight = llytRight;
    this.tvPositiveCount = tvPositiveCount;
    this.tvPositiveTitle = tvPositiveTitle;
    this.tvReverseCount = tvReverseCount;
    this.tvReverseTitle = tvReverseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicPkalrealviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicPkalrealviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the parent supplies layout params and, when attachToParent is true, must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_topic_pkalrealview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicPkalrealviewBinding bind(@NonNull View rootView) {
    int id;
    // id is not assigned before the cast below, but that step cannot break out, so every break
    // happens after id holds a real ID.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any ID is searched.
      LinearLayout llyt = (LinearLayout) rootView;

      id = R.id.llyt_left;
      LinearLayout llytLeft = rootView.findViewById(id);
      if (llytLeft == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = rootView.findViewById(id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.tv_positive_count;
      TextView tvPositiveCount = rootView.findViewById(id);
      if (tvPositiveCount == null) {
        break missingId;
      }

      id = R.id.tv_positive_title;
      TextView tvPositiveTitle = rootView.findViewById(id);
      if (tvPositiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_reverse_count;
      TextView tvReverseCount = rootView.findViewById(id);
      if (tvReverseCount == null) {
        break missingId;
      }

      id = R.id.tv_reverse_title;
      TextView tvReverseTitle = rootView.findViewById(id);
      if (tvReverseTitle == null) {
        break missingId;
      }

      return new LayoutTopicPkalrealviewBinding((LinearLayout) rootView, llyt, llytLeft, llytRight,
          tvPositiveCount, tvPositiveTitle, tvReverseCount, tvReverseTitle);
    }
    // Only reached via a break; e.g. if llyt_right is absent, id is R.id.llyt_right, and none of
    // the count or title views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
