/*
 * Wraps the item_collect_card_small_word_compound layout in an object with typed references to its
 * root, an image view and a text view. It uses the same field names and child ids as the small
 * word binding, but inflates a different layout resource. Both inflate overloads inflate that
 * layout and then call bind, which can also bind a view inflated elsewhere. bind either returns an
 * instance with every field set or throws naming the first absent child.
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

public final class ItemCollectCardSmallWordCompoundBinding implements ViewBinding {
  /**
   * Same object as rlCollectCardSmallLayout, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RelativeLayout rlCollectCardSmallLayout;

  @NonNull
  public final TextView tvWord;

  private ItemCollectCardSmallWordCompoundBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCollectCardSmallWordCompoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_collect_card_small_word_compound, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // The root itself becomes this field; the cast throws ClassCastException if the view passed
      // in is not a RelativeLayout.
      RelativeLayout rlCollectCardSmallLayout = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordCompoundBinding((RelativeLayout) rootView, ivBookCover,
          rlCollectCardSmallLayout, tvWord);
    }
    // Reached only by a break, with id holding the failed lookup, e.g. R.id.tv_word when the image
    // view was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
