/*
 * Wraps the item_collect_card_small_word layout in an object holding its root plus an image view
 * and a text view. The inflate overloads inflate the layout and finish in bind, and bind can also
 * be called on an already inflated view. bind checks both children in turn and throws on the first
 * one missing, so a returned instance always has every field set.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCollectCardSmallWordBinding implements ViewBinding {
  /**
   * Same object as rlCollectCardSmallLayout; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RelativeLayout rlCollectCardSmallLayout;

  @NonNull
  public final TextView tvWord;

  private ItemCollectCardSmallWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull RelativeLayout rlCollectCardSmallLayout,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.rlCollectCardSmallLayout = rlCollectCardSmallLayout;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_collect_card_small_word, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if the view is not a
      // RelativeLayout.
      RelativeLayout rlCollectCardSmallLayout = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordBinding((RelativeLayout) rootView, ivBookCover,
          rlCollectCardSmallLayout, tvWord);
    }
    // Reached only by a break; id then names whichever of iv_book_cover or tv_word was not found,
    // and it is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
