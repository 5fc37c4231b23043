/*
 * Wraps one inflated comment-floor row so callers reach its praise icon, content container, four
 * text fields and bottom divider through typed fields instead of repeated id lookups. Both inflate
 * methods build the view tree from item_comment_floor_layout and pass it to bind, which is the one
 * place views are resolved and checked. bind either returns an instance whose fields are all
 * non-null or throws, so a held instance does not carry a missing view. The layout's root must be
 * a FrameLayout, because bind casts to it.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCommentFloorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSubFloorPraise;

  @NonNull
  public final RelativeLayout showSubFloorContent;

  @NonNull
  public final TextView tvSubFloorContent;

  @NonNull
  public final TextView tvSubFloorNum;

  @NonNull
  public final TextView tvSubFloorPraiseCount;

  @NonNull
  public final TextView tvSubFloorUsername;

  @NonNull
  public final View vBottomFlooeLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every view it passes here.
   */
  private ItemCommentFloorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSubFloorPraise, @NonNull RelativeLayout showSubFloorContent,
      @NonNull TextView tvSubFloorContent, @NonNull TextView tvSubFloorNum,
      @NonNull TextView tvSubFloorPraiseCount, @NonNull TextView tvSubFloorUsername,
      @NonNull View vBottomFlooeLine) {
    this.rootView = rootView;
    this.ivSubFloorPraise = ivSubFloorPraise;
    this.showSubFloorContent = showSubFloorContent;
    this.tvSubFloorContent = tvSubFloorContent;
    this.tvSubFloorNum = tvSubFloorNum;
    this.tvSubFloorPraiseCount = tvSubFloorPraiseCount;
    this.tvSubFloorUsername = tvSubFloorUsername;
    this.vBottomFlooeLine = vBottomFlooeLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so inflate returns the row itself rather than the parent, and bind below gets
    // the right view.
    View root = inflater.inflate(R.layout.item_comment_floor_layout, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A failed lookup breaks out to the code after this block with id still holding the id that
    // was not found, so reaching the return means all seven views exist.
    missingId: {
      id = R.id.iv_sub_floor_praise;
      ImageView ivSubFloorPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFloorPraise == null) {
        break missingId;
      }

      id = R.id.show_sub_floor_content;
      RelativeLayout showSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (showSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_content;
      TextView tvSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorContent == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if tv_sub_floor_num is absent, the
      // three views after it are never searched and the error names tv_sub_floor_num.
      id = R.id.tv_sub_floor_num;
      TextView tvSubFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_praise_count;
      TextView tvSubFloorPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_username;
      TextView tvSubFloorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorUsername == null) {
        break missingId;
      }

      id = R.id.v_bottom_flooe_line;
      View vBottomFlooeLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomFlooeLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemCommentFloorLayoutBinding((FrameLayout) rootView, ivSubFloorPraise,
          showSubFloorContent, tvSubFloorContent, tvSubFloorNum, tvSubFloorPraiseCount,
          tvSubFloorUsername, vBottomFlooeLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
