/*
 * Binds the item_rank_tab resource, an ExposureLayout root holding two images, three
 * LinearLayouts, a TagRankView and six text views. Both inflate overloads end in bind. bind first
 * casts the root, then resolves twelve children by ID in field order before the private
 * constructor stores them. The root is reachable through getRoot and through the exposureLayout
 * field. Every field is final, so one instance stays tied to one inflated tree.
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

import com.sky.novel.widget.TagRankView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;
import com.sky.sea.weight.expos.ExposureLayout;

public final class ItemRankTabBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * The same object as rootView, stored again so callers can reach the root as a public field.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llBookItem;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed TagRankView, so the view at R.id.tagView must be that class or a subclass.
   * ItemNovelListLayoutBinding binds the same ID as TagView.
   */
  @NonNull
  public final TagRankView tagView;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateFree;

  @NonNull
  public final TextView tvStateSerialization;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemRankTabBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivBook,
      @NonNull ImageView ivNumber, @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem,
      @NonNull LinearLayout llTag, @NonNull TagRankView tagView, @NonNull TextView tvBookauthor,
      @NonNull TextView tvBookname, @NonNull TextView tvNumber, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivBook = ivBook;
    this.ivNumber = ivNumber;
    this.llAuther = llAuther;
    this.llBookItem = llBookItem;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookname = tvBookname;
    this.tvNumber = tvNumber;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException instead
      // of the missing-view message. No ID is searched for this field.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      // Twelve lookups follow in field order, and the first one that returns null breaks out with
      // id set to its ID. Example: if iv_book and iv_number exist but ll_auther does not, the
      // exception names ll_auther and the nine later lookups are skipped.
      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookItem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagRankView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      return new ItemRankTabBinding((ExposureLayout) rootView, exposureLayout, ivBook, ivNumber,
          llAuther, llBookItem, llTag, tagView, tvBookauthor, tvBookname, tvNumber, tvStateEnd,
          tvStateFree, tvStateSerialization);
    }
    // Builds the message from the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
