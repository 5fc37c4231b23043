/*
 * Gives typed access to the single TextView of the item_comment_head_layout layout, whose root is
 * a RelativeLayout. inflate creates the view tree, and bind checks that tv_comment_head_title
 * exists before constructing the binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemCommentHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommentHeadTitle;

  private ItemCommentHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommentHeadTitle) {
    this.rootView = rootView;
    this.tvCommentHeadTitle = tvCommentHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root stands alone until the caller places it in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one required view, the only id the failure path can report is tv_comment_head_title.
    missingId: {
      id = R.id.tv_comment_head_title;
      TextView tvCommentHeadTitle = rootView.findViewById(id);
      if (tvCommentHeadTitle == null) {
        break missingId;
      }

      return new ItemCommentHeadLayoutBinding((RelativeLayout) rootView, tvCommentHeadTitle);
    }
    // The id is converted to its resource name so the thrown NullPointerException states which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
