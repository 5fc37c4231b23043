/*
 * Wraps the guide_comment_hot_layout view tree in an object with one typed field for each needed
 * child. Both inflate overloads build the tree and pass its root to bind. bind finds each child by
 * id, casts the root to RelativeLayout and hands everything to the private constructor. A missing
 * child makes bind throw NullPointerException naming that id, and a root of another type fails the
 * cast with ClassCastException.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

/**
 * View Binding 类：绑定 guide_comment_hot_layout.xml
 */
public final class GuideCommentHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentArrowBottom;

  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final TextView tvHotComment;

  private GuideCommentHotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentArrowBottom, @NonNull RelativeLayout rlCommentView,
      @NonNull TextView tvHotComment) {
    this.rootView = rootView;
    this.ivCommentArrowBottom = ivCommentArrowBottom;
    this.rlCommentView = rlCommentView;
    this.tvHotComment = tvHotComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCommentHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCommentHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, so bind always
    // gets the right view. Attaching is then done by hand, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.guide_comment_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCommentHotLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_comment_arrow_bottom;
      ImageView ivCommentArrowBottom = rootView.findViewById(id);
      if (ivCommentArrowBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment_view;
      RelativeLayout rlCommentView = rootView.findViewById(id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      return new GuideCommentHotLayoutBinding((RelativeLayout) rootView, ivCommentArrowBottom,
          rlCommentView, tvHotComment);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
