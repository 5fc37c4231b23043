/*
 * Binds the view_item_great_book_child layout, whose root is an ExposureLayout containing a
 * RoundImageView, a LinearLayout and a TextView. inflate creates the tree and calls bind, which
 * resolves each child by ID and throws, naming the first one that is absent.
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

public final class ViewItemGreatBookChildBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBookName;

  private ViewItemGreatBookChildBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView ivImg,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGreatBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGreatBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_great_book_child, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGreatBookChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with a
      // ClassCastException rather than the missing-view message.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      // Checked in the order iv_img, ll_root, tv_book_name; if ll_root and tv_book_name are both
      // missing, id holds ll_root when the block exits.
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

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new ViewItemGreatBookChildBinding((ExposureLayout) rootView, exposureLayout, ivImg,
          llRoot, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
