/*
 * Holds typed references to the views of the view_book_over layout, whose root is a LinearLayout.
 * Either inflate overload creates the layout and hands the root to bind. bind looks up each
 * required child by ID and calls the private constructor only when all are found, so a returned
 * instance has every field set. The fields are final, so one binding stays tied to the view tree
 * it was built from.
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

import xyz.jaldedex.myreader.widget.page.BookOverRecommend;

public final class ViewBookOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookOverRecommend bookOverRecommend;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvMoreBook;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRecommendForU;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  private ViewBookOverBinding(@NonNull LinearLayout rootView,
      @NonNull BookOverRecommend bookOverRecommend, @NonNull ImageView ivEnd,
      @NonNull LinearLayout rl, @NonNull TextView tvMoreBook, @NonNull TextView tvOver,
      @NonNull TextView tvRecommendForU, @NonNull View vLeftLine, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.bookOverRecommend = bookOverRecommend;
    this.ivEnd = ivEnd;
    this.rl = rl;
    this.tvMoreBook = tvMoreBook;
    this.tvOver = tvOver;
    this.tvRecommendForU = tvRecommendForU;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only uses parent to build layout params; the view is
    // added below, and only when asked.
    View root = inflater.inflate(R.layout.view_book_over, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order, so only the first missing one is reported; for
      // example, if tv_over and v_left_line are both absent, id still holds tv_over when the block
      // exits.
      id = R.id.bookOverRecommend;
      BookOverRecommend bookOverRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bookOverRecommend == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it cannot be missing; a root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.tv_more_book;
      TextView tvMoreBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBook == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_recommend_for_u;
      TextView tvRecommendForU = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendForU == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      return new ViewBookOverBinding((LinearLayout) rootView, bookOverRecommend, ivEnd, rl,
          tvMoreBook, tvOver, tvRecommendForU, vLeftLine, vRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
