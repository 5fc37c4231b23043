/*
 * Gives typed access to list_item_chaper, a RelativeLayout root holding ivLock, tvChaptername and
 * vLineBook. Callers either inflate the layout or hand an existing view to bind, and both paths
 * end in bind. Bind resolves three ids in order and throws NullPointerException naming the first
 * one that is absent.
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

public final class ListItemChaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvChaptername;

  @NonNull
  public final View vLineBook;

  private ListItemChaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull TextView tvChaptername, @NonNull View vLineBook) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvChaptername = tvChaptername;
    this.vLineBook = vLineBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent during inflation lets the root take layout params from that container without
    // being attached. Attachment, when requested, is a separate addView call that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_chaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run ivLock, tvChaptername, vLineBook. With iv_lock present and tv_chaptername
    // missing, id is R.id.tv_chaptername when the block breaks, and v_line_book is never searched.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_chaptername;
      TextView tvChaptername = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptername == null) {
        break missingId;
      }

      id = R.id.v_line_book;
      View vLineBook = ViewBindings.findChildViewById(rootView, id);
      if (vLineBook == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ListItemChaperBinding((RelativeLayout) rootView, ivLock, tvChaptername, vLineBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
