/*
 * Wraps the article_item_hot_list_item layout, a FixedCardView root with a RoundImageView and
 * three TextViews, in one object of typed fields. inflate creates the view tree and hands it to
 * bind. bind checks the ids iv, tv_hot_comment, tv_title and tv_title2 in that order and returns
 * the holder only when all four are found.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.wmzx.cardviewlibrary.library.FixedCardView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;

public final class ArticleItemHotListItemBinding implements ViewBinding {
  @NonNull
  private final FixedCardView rootView;

  /**
   * Refers to the same FixedCardView as rootView; this name is public, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final FixedCardView cardMain;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ArticleItemHotListItemBinding(@NonNull FixedCardView rootView,
      @NonNull FixedCardView cardMain, @NonNull RoundImageView iv,
      @NonNull TextView tvHotComment, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.iv = iv;
    this.tvHotComment = tvHotComment;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FixedCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into layout
    // params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_item_hot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemHotListItemBinding bind(@NonNull View rootView) {
    FixedCardView cardMain = (FixedCardView) rootView;

    int id;
    // id always holds the id just looked up, so a break leaves in it the first one that was
    // missing. For example, if iv and tv_hot_comment are found but tv_title is absent, the message
    // names tv_title.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ArticleItemHotListItemBinding((FixedCardView) rootView, cardMain, iv,
          tvHotComment, tvTitle, tvTitle2);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
