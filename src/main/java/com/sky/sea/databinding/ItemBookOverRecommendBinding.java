/*
 * Binds the recommendation item layout R.layout.item_book_over_recommend and exposes twelve
 * looked-up child views plus llRoot, which bind sets to the root LinearLayout itself. inflate
 * builds the tree and hands it to bind. bind looks up each id in a fixed order and stops at the
 * first absent one, throwing a NullPointerException built from that id's resource name. The
 * private constructor runs only when all lookups succeed, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

import xyz.jaldedex.myreader.widget.TagView;

public final class ItemBookOverRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final LinearLayout llAuther;

  /**
   * An alias of rootView: bind assigns the root to it, so llRoot and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llRoot;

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

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses for this
   * id.
   */
  @NonNull
  public final View vHalfTransparent;

  private ItemBookOverRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBook,
      @NonNull ImageView ivPersonIcon, @NonNull LinearLayout llAuther, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTag, @NonNull TagView tagView, @NonNull TextView tvBookauthor,
      @NonNull TextView tvBookdesc, @NonNull TextView tvBookname, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization,
      @NonNull View vHalfTransparent) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivPersonIcon = ivPersonIcon;
    this.llAuther = llAuther;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
    this.vHalfTransparent = vHalfTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the returned view is the item root that
    // bind expects; parent must be non-null when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_book_over_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookOverRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id naming that view, and all later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      // This cast sits between lookups: if the root is not a LinearLayout, ClassCastException is
      // raised after ll_auther is checked and before ll_tag, so views missing later in the order
      // are never reported.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.v_half_transparent;
      View vHalfTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vHalfTransparent == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object as llRoot.
      return new ItemBookOverRecommendBinding((LinearLayout) rootView, ivBook, ivPersonIcon,
          llAuther, llRoot, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname, tvStateEnd,
          tvStateFree, tvStateSerialization, vHalfTransparent);
    }
    // Reached only by a break; e.g. if tv_bookname and v_half_transparent are both absent, the
    // message names tv_bookname, the one looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
