/*
 * Binds the comment dialog layout: a RelativeLayout root with an EditText, an ImageButton, a
 * MyRatingBar and four TextViews. inflate inflates R.layout.dialog_comment_book, adds it to parent
 * only when asked, and calls bind, which looks up the seven children by id in field order. On
 * success the binding's fields are all non-null and fixed. Any missing id ends the search at once
 * with a NullPointerException naming that id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.xl.ratingbar.MyRatingBar;

public final class DialogCommentBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain reference. Nothing here attaches listeners, input filters or length limits, so
   * those are left to the caller.
   */
  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPublish;

  private DialogCommentBookBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editComment, @NonNull ImageButton ibtClose, @NonNull MyRatingBar starBar,
      @NonNull TextView ttt, @NonNull TextView tvEditLimit, @NonNull TextView tvPoint,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.ibtClose = ibtClose;
    this.starBar = starBar;
    this.ttt = ttt;
    this.tvEditLimit = tvEditLimit;
    this.tvPoint = tvPoint;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Either way, the returned binding wraps the
   * inflated layout root.
   */
  @NonNull
  public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.ibt_close;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      // The lookup itself is untyped, and the cast to MyRatingBar happens at this assignment. A
      // view of another class under star_bar therefore fails here with ClassCastException rather
      // than returning null.
      id = R.id.star_bar;
      MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // All seven lookups succeeded, so only the root cast can still fail at this point.
      return new DialogCommentBookBinding((RelativeLayout) rootView, editComment, ibtClose, starBar,
          ttt, tvEditLimit, tvPoint, tvPublish);
    }
    // Example: if ibt_close is missing, edit_comment is found, the second lookup breaks, and the
    // message names ibt_close's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
