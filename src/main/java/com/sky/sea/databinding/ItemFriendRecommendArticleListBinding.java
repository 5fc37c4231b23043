/*
 * Binds the item_friend_recommend_article_list layout, whose LinearLayout root doubles as the item
 * container, to fields for two images, three text views including an ExpandTextView, and a plain
 * View. inflate feeds the inflated root to bind. bind takes the container from the root itself,
 * then resolves six children by id and throws with the first missing id's name.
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

import com.lcodecore.extextview.ExpandTextView;
import com.sky.sea.cashzine.R;

public final class ItemFriendRecommendArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, assigned from the root cast in bind rather than found
   * by id.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvArticleAuthname;

  @NonNull
  public final ExpandTextView tvArticleFriend;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final View vRecommendLine;

  private ItemFriendRecommendArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivArticleIcon,
      @NonNull ImageView ivRecommend, @NonNull TextView tvArticleAuthname,
      @NonNull ExpandTextView tvArticleFriend, @NonNull TextView tvArticleTitle,
      @NonNull View vRecommendLine) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivArticleIcon = ivArticleIcon;
    this.ivRecommend = ivRecommend;
    this.tvArticleAuthname = tvArticleAuthname;
    this.tvArticleFriend = tvArticleFriend;
    this.tvArticleTitle = tvArticleTitle;
    this.vRecommendLine = vRecommendLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRecommendArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRecommendArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching here would make inflate return the parent,
    // which bind would then cast and search instead of the item layout.
    View root = inflater.inflate(R.layout.item_friend_recommend_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRecommendArticleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself serves as the item container.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // The container cast above runs before this first lookup, so a root that is not a
      // LinearLayout fails with ClassCastException before any missing child could be reported.
      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = rootView.findViewById(id);
      if (ivArticleIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_article_authname;
      TextView tvArticleAuthname = rootView.findViewById(id);
      if (tvArticleAuthname == null) {
        break missingId;
      }

      id = R.id.tv_article_friend;
      // The found view is cast on assignment, so this id must sit on an ExpandTextView or a
      // subclass of it.
      ExpandTextView tvArticleFriend = rootView.findViewById(id);
      if (tvArticleFriend == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.v_recommend_line;
      View vRecommendLine = rootView.findViewById(id);
      if (vRecommendLine == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside itemContainer, so both constructor
      // arguments are the same object.
      return new ItemFriendRecommendArticleListBinding((LinearLayout) rootView, itemContainer,
          ivArticleIcon, ivRecommend, tvArticleAuthname, tvArticleFriend, tvArticleTitle,
          vRecommendLine);
    }
    // Reached only after a break. For example, a layout without v_recommend_line passes five
    // checks, breaks on the sixth, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
