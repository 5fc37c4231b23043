/*
 * Binds item_collect_card_no_open. The RelativeLayout root doubles as rlCollectCardNoOpen, and
 * bind looks up one text view beneath it. Both inflate paths create the tree, optionally attach
 * it, and end in bind.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCollectCardNoOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlCollectCardNoOpen;

  @NonNull
  public final TextView tvOriginalInfo;

  private ItemCollectCardNoOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCollectCardNoOpen, @NonNull TextView tvOriginalInfo) {
    this.rootView = rootView;
    this.rlCollectCardNoOpen = rlCollectCardNoOpen;
    this.tvOriginalInfo = tvOriginalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; when attachToParent is true the root
   * is added separately, which needs a non-null parent.
   */
  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding bind(@NonNull View rootView) {
    // The root view itself serves as rlCollectCardNoOpen; the child view is required.
    RelativeLayout rlCollectCardNoOpen = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before tv_original_info is ever checked.
    int id;
    missingId: {
      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      return new ItemCollectCardNoOpenBinding((RelativeLayout) rootView, rlCollectCardNoOpen, tvOriginalInfo);
    }
    // Only reached when tv_original_info is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
