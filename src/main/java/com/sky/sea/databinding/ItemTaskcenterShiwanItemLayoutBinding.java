/*
 * Gives typed access to the child views of an inflated item_taskcenter_shiwan_item_layout tree.
 * Both inflate overloads end in bind. bind checks three required children in a fixed order before
 * calling the private constructor, and takes rlShiwan from the root itself rather than from a
 * lookup.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;

public final class ItemTaskcenterShiwanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivTaskPhoto;

  @NonNull
  public final RelativeLayout rlShiwan;

  @NonNull
  public final AppCompatTextView tvTaskItemTag;

  @NonNull
  public final TextView tvTaskName;

  private ItemTaskcenterShiwanItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivTaskPhoto, @NonNull RelativeLayout rlShiwan,
      @NonNull AppCompatTextView tvTaskItemTag, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.rivTaskPhoto = rivTaskPhoto;
    this.rlShiwan = rlShiwan;
    this.tvTaskItemTag = tvTaskItemTag;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_taskcenter_shiwan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterShiwanItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If this photo view is absent, the method stops here with id naming riv_task_photo, before
      // the root is ever cast.
      id = R.id.riv_task_photo;
      RoundImageView rivTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivTaskPhoto == null) {
        break missingId;
      }

      // The cast runs only after the photo lookup succeeds, so a root that is not a RelativeLayout
      // passes that check and then fails here with ClassCastException.
      RelativeLayout rlShiwan = (RelativeLayout) rootView;

      id = R.id.tv_task_item_tag;
      AppCompatTextView tvTaskItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemTaskcenterShiwanItemLayoutBinding((RelativeLayout) rootView, rivTaskPhoto,
          rlShiwan, tvTaskItemTag, tvTaskName);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tv_task_name yields a
    // message ending in id/tv_task_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
