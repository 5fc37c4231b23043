/*
 * Gives typed access to the hidden-comment row from item_comment_hide_layout: a progress bar, a
 * RelativeLayout container and a text view under a FrameLayout root. inflate builds the tree and
 * hands it to bind, which resolves the three views in order and either returns a fully filled
 * instance or throws, naming the first id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCommentHideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar hidePb;

  @NonNull
  public final RelativeLayout hideSubFloorContent;

  @NonNull
  public final TextView hideText;

  /**
   * Private; bind is the only caller, and it calls this only after each view has passed its null
   * check.
   */
  private ItemCommentHideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar hidePb, @NonNull RelativeLayout hideSubFloorContent,
      @NonNull TextView hideText) {
    this.rootView = rootView;
    this.hidePb = hidePb;
    this.hideSubFloorContent = hideSubFloorContent;
    this.hideText = hideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_comment_hide_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Example: if hide_pb is found but hide_sub_floor_content is not, the break leaves id at
    // hide_sub_floor_content, hide_text is never searched, and the message names
    // hide_sub_floor_content.
    missingId: {
      id = R.id.hide_pb;
      ProgressBar hidePb = ViewBindings.findChildViewById(rootView, id);
      if (hidePb == null) {
        break missingId;
      }

      id = R.id.hide_sub_floor_content;
      RelativeLayout hideSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (hideSubFloorContent == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemCommentHideLayoutBinding((FrameLayout) rootView, hidePb, hideSubFloorContent,
          hideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
