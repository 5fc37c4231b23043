/*
 * Binds item_collect_card_layout, whose FrameLayout root also serves as flCard. bind finds a
 * button and an overlay frame beneath the root, reuses the root for flCard, and wraps all of them.
 * inflate builds the tree, optionally adds it to a parent, and then calls bind.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCollectCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btOpenAll;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final FrameLayout overlay;

  private ItemCollectCardLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btOpenAll,
      @NonNull FrameLayout flCard, @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.btOpenAll = btOpenAll;
    this.flCard = flCard;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root through addView, so a null parent then throws.
   */
  @NonNull
  public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_open_all;
      Button btOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (btOpenAll == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast and reused as flCard. A root that is not a
      // FrameLayout therefore throws ClassCastException instead of the missing-view exception.
      FrameLayout flCard = (FrameLayout) rootView;

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ItemCollectCardLayoutBinding((FrameLayout) rootView, btOpenAll, flCard, overlay);
    }
    // id holds either bt_open_all or overlay, the only two ids this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
