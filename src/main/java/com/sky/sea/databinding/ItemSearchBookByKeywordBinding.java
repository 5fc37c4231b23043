/*
 * Binds the views of the item_search_book_by_keyword layout to typed fields, so callers read them
 * without repeated id lookups. Callers either call inflate, which inflates the layout and passes
 * its root to bind, or call bind on a root they already hold. bind looks up each required child by
 * id and throws on the first one it cannot find. The object holds final references only, so it
 * reflects the view tree as it was when bound.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;
import com.sky.sea.weight.TagView;

public final class ItemSearchBookByKeywordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and llBookItem refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llBookItem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookdesc;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateFree;

  @NonNull
  public final TextView tvStateSerialization;

  private ItemSearchBookByKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivBook, @NonNull LinearLayout llAuther,
      @NonNull LinearLayout llBookItem, @NonNull LinearLayout llTag, @NonNull TagView tagView,
      @NonNull TextView tvBookauthor, @NonNull TextView tvBookdesc, @NonNull TextView tvBookname,
      @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
      @NonNull TextView tvStateSerialization) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.llAuther = llAuther;
    this.llBookItem = llBookItem;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBookByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attachment
    // to the step below; attachToParent true therefore needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_search_book_by_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBookByKeywordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run in field order and the block exits at the first failure, so only the first absent
    // view is reported even when several are missing.
    missingId: {
      id = R.id.iv_book;
      // The generic lookup result is assigned to the declared type, so a view with this id but a
      // different class fails with a ClassCastException instead of reaching the break.
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      // llBookItem is the root itself rather than a child, so it needs no lookup and can never be
      // missing; a root that is not a LinearLayout fails this cast.
      LinearLayout llBookItem = (LinearLayout) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookdesc == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFree == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSerialization == null) {
        break missingId;
      }

      return new ItemSearchBookByKeywordBinding((LinearLayout) rootView, ivBook, llAuther,
          llBookItem, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname, tvStateEnd, tvStateFree,
          tvStateSerialization);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
