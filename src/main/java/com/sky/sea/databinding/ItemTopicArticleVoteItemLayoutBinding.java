/*
 * Binds the item_topic_article_vote_item_layout resource, a RelativeLayout root holding ll_vote
 * and tv_vote, to typed fields. inflate builds the tree, and bind looks up both ids in order,
 * returning the binding or throwing for the first one absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemTopicArticleVoteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final TextView tvVote;

  private ItemTopicArticleVoteItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVote, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.llVote = llVote;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicArticleVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicArticleVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root; the branch below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_article_vote_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicArticleVoteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only ll_vote is reported, because its check breaks out first while
    // id still holds R.id.ll_vote.
    missingId: {
      id = R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise it throws ClassCastException.
      return new ItemTopicArticleVoteItemLayoutBinding((RelativeLayout) rootView, llVote, tvVote);
    }
    // Turns id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
