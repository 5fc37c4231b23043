/*
 * Binds the card-type item layout. inflate builds the view tree from item_card_type_layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up nine child views by id
 * and stores them, together with the root, in a new instance. Callers either use inflate or call
 * bind on a tree they already inflated. Both paths end in bind, so a layout lacking any of the ids
 * fails the same way.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemCardTypeLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, handed out by getRoot; bind casts the view it is given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPackageImg;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RelativeLayout rlMaskAbc;

  @NonNull
  public final RelativeLayout rlMyCard;

  @NonNull
  public final RelativeLayout rlMyCardBookImg;

  @NonNull
  public final TextView tvAbcPack;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvClickOpen;

  @NonNull
  public final TextView tvPackageCount;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ItemCardTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPackageImg, @NonNull RelativeLayout rlMask,
      @NonNull RelativeLayout rlMaskAbc, @NonNull RelativeLayout rlMyCard,
      @NonNull RelativeLayout rlMyCardBookImg, @NonNull TextView tvAbcPack,
      @NonNull TextView tvCardType, @NonNull TextView tvClickOpen,
      @NonNull TextView tvPackageCount) {
    this.rootView = rootView;
    this.ivPackageImg = ivPackageImg;
    this.rlMask = rlMask;
    this.rlMaskAbc = rlMaskAbc;
    this.rlMyCard = rlMyCard;
    this.rlMyCardBookImg = rlMyCardBookImg;
    this.tvAbcPack = tvAbcPack;
    this.tvCardType = tvCardType;
    this.tvClickOpen = tvClickOpen;
    this.tvPackageCount = tvPackageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied and the tree stays detached.
   */
  @NonNull
  public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build the root's layout params, with attachToRoot
   * false; attaching is done by addView below, so attachToParent true with a null parent throws
   * there.
   */
  @NonNull
  public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so a break leaves id naming the view that
   * was not found. For example, if tv_card_type is absent, the first six lookups succeed and the
   * seventh returns null with id still set to R.id.tv_card_type.
   */
  @NonNull
  public static ItemCardTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_package_img;
      ImageView ivPackageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImg == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_mask_abc;
      RelativeLayout rlMaskAbc = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskAbc == null) {
        break missingId;
      }

      id = R.id.rl_my_card;
      RelativeLayout rlMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCard == null) {
        break missingId;
      }

      id = R.id.rl_my_card_book_img;
      RelativeLayout rlMyCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCardBookImg == null) {
        break missingId;
      }

      id = R.id.tv_abc_pack;
      TextView tvAbcPack = ViewBindings.findChildViewById(rootView, id);
      if (tvAbcPack == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemCardTypeLayoutBinding((RelativeLayout) rootView, ivPackageImg, rlMask,
          rlMaskAbc, rlMyCard, rlMyCardBookImg, tvAbcPack, tvCardType, tvClickOpen, tvPackageCount);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message pinpoints
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
