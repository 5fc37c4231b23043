/*
 * Binds the item_new_list_main_new resource, a LinearLayout-rooted row with a RoundImageView, a
 * TagView and text views, to final typed fields. The inflate overloads create the view tree and
 * pass it to bind. bind finds each of ten required ids in turn and either builds the binding or
 * throws naming the first missing id. The instance keeps no other state, and getRoot returns the
 * same root that bind received.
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

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;
import com.sky.sea.weight.TagView;

public final class ItemNewListMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBook;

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

  @NonNull
  public final View vLineLast;

  /**
   * Reached only through bind, after all ten references were found non-null.
   */
  private ItemNewListMainNewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
      @NonNull LinearLayout llTag, @NonNull TagView tagView, @NonNull TextView tvBookauthor,
      @NonNull TextView tvBookdesc, @NonNull TextView tvBookname, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization,
      @NonNull View vLineLast) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.llTag = llTag;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookdesc = tvBookdesc;
    this.tvBookname = tvBookname;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
    this.vLineLast = vLineLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so root is always the
    // layout root. Attachment happens in the addView branch, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_list_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListMainNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and then breaks on null; for example, with iv_book present but
    // ll_tag absent, the break leaves id equal to R.id.ll_tag and the message reports that name.
    missingId: {
      id = R.id.iv_book;
      RoundImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = rootView.findViewById(id);
      if (tvBookauthor == null) {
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

      id = R.id.tv_state_end;
      TextView tvStateEnd = rootView.findViewById(id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView tvStateFree = rootView.findViewById(id);
      if (tvStateFree == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView tvStateSerialization = rootView.findViewById(id);
      if (tvStateSerialization == null) {
        break missingId;
      }

      id = R.id.v_line_last;
      View vLineLast = rootView.findViewById(id);
      if (vLineLast == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemNewListMainNewBinding((LinearLayout) rootView, ivBook, llTag, tagView,
          tvBookauthor, tvBookdesc, tvBookname, tvStateEnd, tvStateFree, tvStateSerialization,
          vLineLast);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
