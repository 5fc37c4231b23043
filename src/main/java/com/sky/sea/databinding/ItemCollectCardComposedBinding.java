/*
 * Binds the composed collect-card item layout. inflate builds item_collect_card_composed,
 * optionally adds it to a parent, and then calls bind. bind collects five child views, a
 * MaxHeightRelativeLayout, an overlay frame, a RecyclerView and two text views, and wraps them
 * with the RelativeLayout root. bind can also be called directly on a tree inflated elsewhere.
 * Lookups run in a fixed order and stop at the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MaxHeightRelativeLayout;

public final class ItemCollectCardComposedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRelativeLayout mhrlTemp;

  @NonNull
  public final FrameLayout overlay;

  /**
   * bind only looks this view up and sets no adapter on it, so the caller must attach one before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvComposeWords;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ItemCollectCardComposedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRelativeLayout mhrlTemp, @NonNull FrameLayout overlay,
      @NonNull RecyclerView rvWords, @NonNull TextView tvCardId, @NonNull TextView tvComposeWords) {
    this.rootView = rootView;
    this.mhrlTemp = mhrlTemp;
    this.overlay = overlay;
    this.rvWords = rvWords;
    this.tvCardId = tvCardId;
    this.tvComposeWords = tvComposeWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added via addView after inflation, which needs parent to
   * be non-null.
   */
  @NonNull
  public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_composed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardComposedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If rv_words is absent, mhrl_temp and overlay are found first, the third lookup returns null,
    // and id still holds R.id.rv_words when the block is left.
    missingId: {
      id = R.id.mhrl_temp;
      MaxHeightRelativeLayout mhrlTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhrlTemp == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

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

      return new ItemCollectCardComposedBinding((RelativeLayout) rootView, mhrlTemp, overlay,
          rvWords, tvCardId, tvComposeWords);
    }
    // Only reached through a break, so id always refers to one of the five looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
