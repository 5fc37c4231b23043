/*
 * Binds item_collect_card_record_layout, whose FrameLayout root also serves as flCard. bind looks
 * up a button and an overlay frame beneath the root, reuses the root for flCard, and wraps all of
 * them. inflate builds the tree, optionally attaches it to a parent, and ends in bind.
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

public final class ItemCollectCardRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btOpenAll;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final FrameLayout overlay;

  private ItemCollectCardRecordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btOpenAll, @NonNull FrameLayout flCard, @NonNull FrameLayout overlay) {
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
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is attached by addView after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_open_all;
      Button btOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (btOpenAll == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused as flCard. A root of another type therefore
      // throws ClassCastException rather than the missing-view exception.
      FrameLayout flCard = (FrameLayout) rootView;

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ItemCollectCardRecordLayoutBinding((FrameLayout) rootView, btOpenAll, flCard,
          overlay);
    }
    // id names bt_open_all or overlay, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
