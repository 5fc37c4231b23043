/*
 * Wraps the item_my_topic_list_one_image layout, a LinearLayout root holding an ImageView, a
 * nested LinearLayout and two TextViews, so callers reach each child through a public final field.
 * Both inflate methods hand the inflated view to bind, which looks up the four children by id in
 * order and throws a NullPointerException naming the first id it cannot find.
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

import com.sky.sea.cashzine.R;

public final class ItemMyTopicListOneImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup, so it
   * needs no null check.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final LinearLayout llOneArticcleRight;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvItemComment;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private ItemMyTopicListOneImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivArticleIcon,
      @NonNull LinearLayout llOneArticcleRight, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvItemComment) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivArticleIcon = ivArticleIcon;
    this.llOneArticcleRight = llOneArticcleRight;
    this.tvArticleTitle = tvArticleTitle;
    this.tvItemComment = tvItemComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTopicListOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTopicListOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching happens in the addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_topic_list_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTopicListOneImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any id lookup.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = rootView.findViewById(id);
      if (ivArticleIcon == null) {
        break missingId;
      }

      id = R.id.ll_one_articcle_right;
      LinearLayout llOneArticcleRight = rootView.findViewById(id);
      if (llOneArticcleRight == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_comment;
      TextView tvItemComment = rootView.findViewById(id);
      if (tvItemComment == null) {
        break missingId;
      }

      return new ItemMyTopicListOneImageBinding((LinearLayout) rootView, itemContainer, ivArticleIcon,
          llOneArticcleRight, tvArticleTitle, tvItemComment);
    }
    // id still holds the lookup that returned null; if only tv_item_comment is absent, the three
    // earlier lookups pass and the message names tv_item_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
