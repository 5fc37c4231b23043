/*
 * Wraps the item_collect_card_record_open layout in an object with typed references to its root
 * and six required descendants. Either inflate overload inflates the layout and then calls bind,
 * which can also be used directly on a view that is already inflated. bind looks up each child
 * once, in field order, and either returns a fully populated instance or throws, so no public
 * field is ever null afterwards. The root view is held twice, once privately for getRoot and once
 * as rlCollectCardOpen.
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

public final class ItemCollectCardRecordOpenBinding implements ViewBinding {
  /**
   * Same object as rlCollectCardOpen; bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCanPresent;

  @NonNull
  public final RelativeLayout rlCollectCardOpen;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOpenCardName;

  @NonNull
  public final TextView tvPresent;

  private ItemCollectCardRecordOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCanPresent, @NonNull RelativeLayout rlCollectCardOpen,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCardNum,
      @NonNull TextView tvGiftName, @NonNull TextView tvOpenCardName, @NonNull TextView tvPresent) {
    this.rootView = rootView;
    this.rlCanPresent = rlCanPresent;
    this.rlCollectCardOpen = rlCollectCardOpen;
    this.rlContainer = rlContainer;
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

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the layout's root are ignored and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root instead of parent; passing
    // parent still lets that root's layout attributes become layout params for the parent's type.
    View root = inflater.inflate(R.layout.item_collect_card_record_open, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so if several ids are absent only the first
      // one in that order is reported.
      id = R.id.rl_can_present;
      RelativeLayout rlCanPresent = ViewBindings.findChildViewById(rootView, id);
      if (rlCanPresent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; the cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      RelativeLayout rlCollectCardOpen = (RelativeLayout) rootView;

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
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

      // rootView is cast once more here, so the private root and rlCollectCardOpen end up as the
      // same object.
      return new ItemCollectCardRecordOpenBinding((RelativeLayout) rootView, rlCanPresent,
          rlCollectCardOpen, rlContainer, tvCardNum, tvGiftName, tvOpenCardName, tvPresent);
    }
    // Only reached by a break, with id holding the lookup that failed; e.g. if tv_card_num is
    // missing, its resource name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
