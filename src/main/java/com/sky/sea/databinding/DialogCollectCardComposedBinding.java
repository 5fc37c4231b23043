/*
 * Binds a RelativeLayout-rooted dialog layout that holds a RecyclerView and two TextViews. inflate
 * inflates R.layout.dialog_collect_card_composed, attaches it to the parent only on request, and
 * passes the root to bind. bind resolves rv_words, tv_card_id and tv_compose_words in that order.
 * It then returns a binding holding them or throws naming the first id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogCollectCardComposedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter or layout manager, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvComposeWords;

  private DialogCollectCardComposedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWords, @NonNull TextView tvCardId, @NonNull TextView tvComposeWords) {
    this.rootView = rootView;
    this.rvWords = rvWords;
    this.tvCardId = tvCardId;
    this.tvComposeWords = tvComposeWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. In either case the inflated view, not
   * the parent, is what gets bound.
   */
  @NonNull
  public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_collect_card_composed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectCardComposedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the view that was missing.
      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_compose_words;
      TextView tvComposeWords = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeWords == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's top view is of
      // another type, even when all three children were found.
      return new DialogCollectCardComposedBinding((RelativeLayout) rootView, rvWords, tvCardId,
          tvComposeWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
