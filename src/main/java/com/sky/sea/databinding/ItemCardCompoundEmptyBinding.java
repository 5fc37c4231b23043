/*
 * Binds R.layout.item_card_compound_empty, a RelativeLayout-rooted item with an overlay
 * FrameLayout and two TextViews. inflate builds the tree, and bind looks up overlay, tv_card_name
 * and tv_lack_card in that order. It returns a binding only when all three exist and otherwise
 * throws a NullPointerException named after the first missing id.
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

public final class ItemCardCompoundEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLackCard;

  private ItemCardCompoundEmptyBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCardCompoundEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root itself; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_card_compound_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first lookup to return null breaks out with id still holding its id, so only that one
    // view is named in the error.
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

      // The root is cast to RelativeLayout only after all three lookups pass; a root of another
      // type fails with ClassCastException.
      return new ItemCardCompoundEmptyBinding((RelativeLayout) rootView, overlay, tvCardName,
          tvLackCard);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
