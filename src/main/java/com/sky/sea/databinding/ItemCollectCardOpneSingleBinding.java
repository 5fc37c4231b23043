/*
 * Binds item_collect_card_opne_single, whose FrameLayout root holds one required overlay frame.
 * inflate creates the tree and optionally attaches it, then bind finds the overlay and wraps it
 * with the root.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCollectCardOpneSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Private; bind creates the instance only once the overlay has been found.
   */
  private ItemCollectCardOpneSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params; with attachToParent true the root is added
   * afterwards, so the parent must then be non-null.
   */
  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_opne_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.overlay.
    missingId: {
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when the overlay
      // exists.
      return new ItemCollectCardOpneSingleBinding((FrameLayout) rootView, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
