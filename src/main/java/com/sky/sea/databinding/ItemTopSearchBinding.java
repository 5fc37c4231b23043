/*
 * Binds the item_top_search resource, whose root is an ExposureLayout, to typed fields. bind takes
 * the root itself as exposureLayout by casting, then looks up four descendants by ID; inflate
 * creates the tree and also ends in bind. Any absent ID stops construction with a
 * NullPointerException naming it.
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
import com.sky.sea.weight.expos.ExposureLayout;

public final class ItemTopSearchBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  private ItemTopSearchBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivImg,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAuthor, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root, the
    // ExposureLayout that bind expects to cast.
    View root = inflater.inflate(R.layout.item_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSearchBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when all four IDs are present.
    ExposureLayout exposureLayout = (ExposureLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in exposureLayout.
      return new ItemTopSearchBinding((ExposureLayout) rootView, exposureLayout, ivImg, llRoot,
          tvAuthor, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
