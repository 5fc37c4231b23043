/*
 * Wraps the item_collect_card_record_no_open layout in an object that holds typed references to
 * its root and two required descendants. Callers either inflate the layout through an inflate
 * overload, which always ends in bind, or hand an already inflated view straight to bind. bind
 * resolves every child once and fails fast if one is absent, so later code can read the public
 * fields without further lookups or null checks.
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

public final class ItemCollectCardRecordNoOpenBinding implements ViewBinding {
  /**
   * Same object as rlCollectCardNoOpen, because bind passes the root view for both; it is exposed
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCollectCardNoOpen;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final TextView tvOriginalInfo;

  private ItemCollectCardRecordNoOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCollectCardNoOpen, @NonNull RelativeLayout rlContainer2,
      @NonNull TextView tvOriginalInfo) {
    this.rootView = rootView;
    this.rlCollectCardNoOpen = rlCollectCardNoOpen;
    this.rlContainer2 = rlContainer2;
    this.tvOriginalInfo = tvOriginalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_collect_card_record_no_open, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The root itself becomes this field, so the cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      RelativeLayout rlCollectCardNoOpen = (RelativeLayout) rootView;

      id = R.id.rl_container2;
      RelativeLayout rlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      return new ItemCollectCardRecordNoOpenBinding((RelativeLayout) rootView,
          rlCollectCardNoOpen, rlContainer2, tvOriginalInfo);
    }
    // Reached only by a break, with id holding the id that failed, e.g. R.id.tv_original_info when
    // rl_container2 was found but the text view was not; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
