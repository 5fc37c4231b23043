/*
 * Wraps one inflated item_toplist_novel_layout tree and exposes its twelve required child views as
 * typed final fields, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which is the single place an instance is created.
 * bind can also be called directly on a view that was inflated elsewhere. Every listed ID must be
 * present under the root, or bind throws before any instance exists, so a constructed binding
 * never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;

public final class ItemToplistNovelLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivHotChat;

  @NonNull
  public final LinearLayout llArticleTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBookCity;

  @NonNull
  public final TextView tvBookdesc;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvHotPosition;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final View vCommentBottomLineHot;

  @NonNull
  public final View vPlace;

  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so bind is the only way to build an instance, and only after all of its lookups
   * succeed.
   */
  private ItemToplistNovelLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
      @NonNull ImageView ivHotChat, @NonNull LinearLayout llArticleTime,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBookCity, @NonNull TextView tvBookdesc,
      @NonNull TextView tvBookname, @NonNull TextView tvHotPosition, @NonNull TextView tvHotValue,
      @NonNull View vCommentBottomLineHot, @NonNull View vPlace, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivHotChat = ivHotChat;
    this.llArticleTime = llArticleTime;
    this.rlTop = rlTop;
    this.tvBookCity = tvBookCity;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvHotPosition = tvHotPosition;
    this.tvHotValue = tvHotValue;
    this.vCommentBottomLineHot = vCommentBottomLineHot;
    this.vPlace = vPlace;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToplistNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToplistNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params for the root from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_toplist_novel_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToplistNovelLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being looked up; after a break it still holds the ID that was not found,
    // which the error path below turns into a name.
    int id;
    // Each lookup breaks out of this labeled block on its first null, so only the first missing
    // view in this order is reported; e.g. if iv_book exists but iv_hot_chat is missing, the
    // message names iv_hot_chat and the later IDs are never checked.
    missingId: {
      id = R.id.iv_book;
      RoundImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_hot_chat;
      ImageView ivHotChat = rootView.findViewById(id);
      if (ivHotChat == null) {
        break missingId;
      }

      id = R.id.ll_article_time;
      LinearLayout llArticleTime = rootView.findViewById(id);
      if (llArticleTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_book_city;
      TextView tvBookCity = rootView.findViewById(id);
      if (tvBookCity == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView tvBookdesc = rootView.findViewById(id);
      if (tvBookdesc == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = rootView.findViewById(id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_hot_position;
      TextView tvHotPosition = rootView.findViewById(id);
      if (tvHotPosition == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line_hot;
      View vCommentBottomLineHot = rootView.findViewById(id);
      if (vCommentBottomLineHot == null) {
        break missingId;
      }

      id = R.id.v_place;
      View vPlace = rootView.findViewById(id);
      if (vPlace == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemToplistNovelLayoutBinding((LinearLayout) rootView, ivBook, ivHotChat,
          llArticleTime, rlTop, tvBookCity, tvBookdesc, tvBookname, tvHotPosition, tvHotValue,
          vCommentBottomLineHot, vPlace, vPlaceholder);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
