/*
 * Holds direct references to the three children of item_topic_hot_vote_layout: a ProgressBar and
 * two TextViews under a RelativeLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id and throws as soon as one is absent, so a returned
 * binding never holds a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemTopicHotVoteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar proVote;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteCount;

  private ItemTopicHotVoteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar proVote, @NonNull TextView tvVote, @NonNull TextView tvVoteCount) {
    this.rootView = rootView;
    this.proVote = proVote;
    this.tvVote = tvVote;
    this.tvVoteCount = tvVoteCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHotVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent and
    // bind would search the wrong tree; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_topic_hot_vote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHotVoteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view not found; a missing
      // tv_vote reports the resource name of R.id.tv_vote.
      id = R.id.pro_vote;
      ProgressBar proVote = rootView.findViewById(id);
      if (proVote == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView tvVoteCount = rootView.findViewById(id);
      if (tvVoteCount == null) {
        break missingId;
      }

      return new ItemTopicHotVoteLayoutBinding((RelativeLayout) rootView, proVote, tvVote,
          tvVoteCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
