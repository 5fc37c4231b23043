/*
 * Binds the article_item_hot_list_item_end layout, a LinearLayout root with an ImageView and a
 * TextView, to typed fields. inflate builds the tree and calls bind. bind returns the holder only
 * once both child ids resolve, and otherwise throws a NullPointerException naming the absent id.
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

public final class ArticleItemHotListItemEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The root LinearLayout itself, held under a second name.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tv;

  private ArticleItemHotListItemEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llMain, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llMain = llMain;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemHotListItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemHotListItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_item_hot_list_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemHotListItemEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This cast happens only after iv is found, so a root of the wrong type with no iv reports
      // the missing id rather than a ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ArticleItemHotListItemEndBinding((LinearLayout) rootView, iv, llMain, tv);
    }
    // Reached only through a break, when id is R.id.iv or R.id.tv, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
