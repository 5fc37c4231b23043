/*
 * Binds activity_add_topic_article_layout to typed fields: a privacy checkbox, a scrolling title
 * editor, a non-scrolling grid and three text views. Both inflate overloads build the view and end
 * in bind. bind looks up the six children in a fixed order inside a labeled block. At the first
 * missing child it breaks out and throws a NullPointerException with that child's resource name,
 * so a binding is only built when every view exists.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

public final class ActivityAddTopicArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditTextWithScrollView etTitle;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final TextView tvCommentPolicy;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityAddTopicArticleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditTextWithScrollView etTitle,
      @NonNull NoScrollGridView gridView, @NonNull TextView tvCommentPolicy,
      @NonNull TextView tvTitleCount, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.tvCommentPolicy = tvCommentPolicy;
    this.tvTitleCount = tvTitleCount;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTopicArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTopicArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the inflated layout, not the parent, as the
    // binding's root. Asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.activity_add_topic_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTopicArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that failed. For
    // example, if box_user_privacy and et_title are found but gridView is absent, the message
    // reports gridView's resource name.
    missingId: {
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = rootView.findViewById(R.id.box_user_privacy);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditTextWithScrollView etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      NoScrollGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_comment_policy;
      TextView tvCommentPolicy = rootView.findViewById(R.id.tv_comment_policy);
      if (tvCommentPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(R.id.tv_title_count);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(R.id.tv_user_protocol);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new ActivityAddTopicArticleLayoutBinding((LinearLayout) rootView, boxUserPrivacy,
          etTitle, gridView, tvCommentPolicy, tvTitleCount, tvUserProtocol);
    }
    // getResourceName turns the recorded integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
