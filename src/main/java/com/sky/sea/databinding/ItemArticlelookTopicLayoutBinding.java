/*
 * Gives typed references to the views of an item layout whose root is a ConstraintLayout. inflate
 * builds the layout resource and passes its root to bind. bind first takes the root as clTopic,
 * then looks up thirteen children by id in order, and constructs the binding only if all of them
 * are present; otherwise it throws with the resource name of the first missing id. The fields are
 * final and set once, so a binding always refers to the views it was built from.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemArticlelookTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so clTopic and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ImageView ivRedPot;

  @NonNull
  public final ImageView ivRedPotTwo;

  @NonNull
  public final LinearLayout llTopicTitle;

  @NonNull
  public final RelativeLayout rlArticleOne;

  @NonNull
  public final RelativeLayout rlArticleTwo;

  @NonNull
  public final RelativeLayout rlGotoTopic;

  @NonNull
  public final TextView tvGotoTopic;

  @NonNull
  public final TextView tvSpecialFollow;

  @NonNull
  public final TextView tvTopicArticleTitle1;

  @NonNull
  public final TextView tvTopicArticleTitle2;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View vLineTopic;

  @NonNull
  public final View vSep;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments unchanged, in
   * the order bind passes them.
   */
  private ItemArticlelookTopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopic, @NonNull ImageView ivRedPot,
      @NonNull ImageView ivRedPotTwo, @NonNull LinearLayout llTopicTitle,
      @NonNull RelativeLayout rlArticleOne, @NonNull RelativeLayout rlArticleTwo,
      @NonNull RelativeLayout rlGotoTopic, @NonNull TextView tvGotoTopic,
      @NonNull TextView tvSpecialFollow, @NonNull TextView tvTopicArticleTitle1,
      @NonNull TextView tvTopicArticleTitle2, @NonNull TextView tvTopicTitle,
      @NonNull View vLineTopic, @NonNull View vSep) {
    this.rootView = rootView;
    this.clTopic = clTopic;
    this.ivRedPot = ivRedPot;
    this.ivRedPotTwo = ivRedPotTwo;
    this.llTopicTitle = llTopicTitle;
    this.rlArticleOne = rlArticleOne;
    this.rlArticleTwo = rlArticleTwo;
    this.rlGotoTopic = rlGotoTopic;
    this.tvGotoTopic = tvGotoTopic;
    this.tvSpecialFollow = tvSpecialFollow;
    this.tvTopicArticleTitle1 = tvTopicArticleTitle1;
    this.tvTopicArticleTitle2 = tvTopicArticleTitle2;
    this.tvTopicTitle = tvTopicTitle;
    this.vLineTopic = vLineTopic;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlelookTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlelookTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root.
    // Attaching is done separately below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articlelook_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlelookTopicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other references, this cast runs before any findViewById, so a root that is not
      // a ConstraintLayout fails with ClassCastException before any missing view can be reported.
      ConstraintLayout clTopic = (ConstraintLayout) rootView;

      // From here on, every lookup first records its id, so a null result breaks out with id
      // naming that view. For example, a missing v_sep leaves id equal to R.id.v_sep after the
      // twelve earlier lookups have succeeded.
      id = R.id.iv_red_pot;
      ImageView ivRedPot = rootView.findViewById(id);
      if (ivRedPot == null) {
        break missingId;
      }

      id = R.id.iv_red_pot_two;
      ImageView ivRedPotTwo = rootView.findViewById(id);
      if (ivRedPotTwo == null) {
        break missingId;
      }

      id = R.id.ll_topic_title;
      LinearLayout llTopicTitle = rootView.findViewById(id);
      if (llTopicTitle == null) {
        break missingId;
      }

      id = R.id.rl_article_one;
      RelativeLayout rlArticleOne = rootView.findViewById(id);
      if (rlArticleOne == null) {
        break missingId;
      }

      id = R.id.rl_article_two;
      RelativeLayout rlArticleTwo = rootView.findViewById(id);
      if (rlArticleTwo == null) {
        break missingId;
      }

      id = R.id.rl_goto_topic;
      RelativeLayout rlGotoTopic = rootView.findViewById(id);
      if (rlGotoTopic == null) {
        break missingId;
      }

      id = R.id.tv_goto_topic;
      TextView tvGotoTopic = rootView.findViewById(id);
      if (tvGotoTopic == null) {
        break missingId;
      }

      id = R.id.tv_special_follow;
      TextView tvSpecialFollow = rootView.findViewById(id);
      if (tvSpecialFollow == null) {
        break missingId;
      }

      id = R.id.tv_topic_article_title1;
      TextView tvTopicArticleTitle1 = rootView.findViewById(id);
      if (tvTopicArticleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_article_title2;
      TextView tvTopicArticleTitle2 = rootView.findViewById(id);
      if (tvTopicArticleTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.v_line_topic;
      View vLineTopic = rootView.findViewById(id);
      if (vLineTopic == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups were non-null; the root is cast again for the
      // rootView field, the same object already held as clTopic.
      return new ItemArticlelookTopicLayoutBinding((ConstraintLayout) rootView, clTopic, ivRedPot,
          ivRedPotTwo, llTopicTitle, rlArticleOne, rlArticleTwo, rlGotoTopic, tvGotoTopic,
          tvSpecialFollow, tvTopicArticleTitle1, tvTopicArticleTitle2, tvTopicTitle, vLineTopic,
          vSep);
    }
    // Runs only after a break; the resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
