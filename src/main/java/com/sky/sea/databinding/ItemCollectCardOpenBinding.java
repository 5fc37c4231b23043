/*
 * Binds item_collect_card_open. bind reuses the RelativeLayout root as rlCollectCardOpen, then
 * looks up a nested RelativeLayout and four text views in a fixed order and wraps everything in a
 * new instance. inflate builds the tree, optionally attaches it to a parent, and ends in bind, so
 * both entry paths share the same checks. Any absent id stops the lookups and raises a
 * NullPointerException that names it.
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

public final class ItemCollectCardOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a child view.
   */
  @NonNull
  public final RelativeLayout rlCollectCardOpen;

  @NonNull
  public final RelativeLayout rlPresent;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOpenCardName;

  @NonNull
  public final TextView tvPresent;

  /**
   * Private, so instances exist only after bind has found all five child views.
   */
  private ItemCollectCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCollectCardOpen, @NonNull RelativeLayout rlPresent,
      @NonNull TextView tvCardNum, @NonNull TextView tvGiftName, @NonNull TextView tvOpenCardName,
      @NonNull TextView tvPresent) {
    this.rootView = rootView;
    this.rlCollectCardOpen = rlCollectCardOpen;
    this.rlPresent = rlPresent;
    this.tvCardNum = tvCardNum;
    this.tvGiftName = tvGiftName;
    this.tvOpenCardName = tvOpenCardName;
    this.tvPresent = tvPresent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no layout params and the tree stays
   * detached.
   */
  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root by addView after inflation, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpenBinding bind(@NonNull View rootView) {
    // The root view itself serves as rlCollectCardOpen; the child views are required.
    RelativeLayout rlCollectCardOpen = (RelativeLayout) rootView;

    // The cast has already run, so a non-RelativeLayout root throws ClassCastException before any
    // child lookup.
    int id;
    // If tv_gift_name is missing, rl_present and tv_card_num are found first, and the break leaves
    // id equal to R.id.tv_gift_name.
    missingId: {
      id = R.id.rl_present;
      RelativeLayout rlPresent = ViewBindings.findChildViewById(rootView, id);
      if (rlPresent == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_open_card_name;
      TextView tvOpenCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCardName == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      // The root is passed twice, as the stored root and as rlCollectCardOpen, both being the same
      // object.
      return new ItemCollectCardOpenBinding((RelativeLayout) rootView, rlCollectCardOpen, rlPresent,
          tvCardNum, tvGiftName, tvOpenCardName, tvPresent);
    }
    // id is never left unset here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
