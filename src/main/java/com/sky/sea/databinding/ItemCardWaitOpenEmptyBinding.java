/*
 * Binds the item_card_wait_open_empty layout. inflate creates the tree and optionally attaches it,
 * then calls bind. bind finds an overlay frame and two text views and wraps them with the
 * RelativeLayout root. Both inflate paths end in bind, so a missing id always surfaces as the same
 * exception.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCardWaitOpenEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLackCard;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private ItemCardWaitOpenEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout overlay, @NonNull TextView tvCardName, @NonNull TextView tvLackCard) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.tvCardName = tvCardName;
    this.tvLackCard = tvLackCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWaitOpenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, and attaching is done by addView,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemCardWaitOpenEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_wait_open_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWaitOpenEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was not found. For
    // example, it holds R.id.tv_lack_card when only the overlay and tv_card_name exist.
    missingId: {
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_lack_card;
      TextView tvLackCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLackCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a layout with another root type passes
      // every lookup and then throws ClassCastException.
      return new ItemCardWaitOpenEmptyBinding((RelativeLayout) rootView, overlay, tvCardName,
          tvLackCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
