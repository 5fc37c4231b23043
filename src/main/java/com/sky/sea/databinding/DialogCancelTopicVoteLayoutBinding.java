/*
 * Holds the views of dialog_cancel_topic_vote_layout: a LinearLayout root, an inner LinearLayout
 * and two TextViews. inflate builds the tree and calls bind, which checks ll_cancel_vote,
 * tv_cancle_dialog and tv_turn_to_media in that order. It builds the holder once all three
 * resolve, and otherwise throws naming the first missing one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class DialogCancelTopicVoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelVote;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvTurnToMedia;

  private DialogCancelTopicVoteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelVote, @NonNull TextView tvCancleDialog,
      @NonNull TextView tvTurnToMedia) {
    this.rootView = rootView;
    this.llCancelVote = llCancelVote;
    this.tvCancleDialog = tvCancleDialog;
    this.tvTurnToMedia = tvTurnToMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTopicVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTopicVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_topic_vote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTopicVoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result the break skips the constructor, and id still holds that view's id
    // for the message below. For example, with only tv_turn_to_media absent, the two earlier
    // lookups succeed and tv_turn_to_media is reported.
    missingId: {
      id = R.id.ll_cancel_vote;
      LinearLayout llCancelVote = rootView.findViewById(id);
      if (llCancelVote == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog;
      TextView tvCancleDialog = rootView.findViewById(id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      id = R.id.tv_turn_to_media;
      TextView tvTurnToMedia = rootView.findViewById(id);
      if (tvTurnToMedia == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups pass.
      return new DialogCancelTopicVoteLayoutBinding((LinearLayout) rootView, llCancelVote,
          tvCancleDialog, tvTurnToMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
