/*
 * Gives typed access to ten id-bearing child views of the item_message_list layout under a
 * LinearLayout root. The two inflate methods create the tree from that layout and hand it to bind.
 * bind can also be called on its own with a tree inflated elsewhere from the same layout. bind
 * resolves the children one at a time in a fixed order and throws on the first absent one, so a
 * binding is never partly filled.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * Every view field is final and set once in the private constructor, so a binding stays tied to
 * the one tree it was built from. Binding another tree means calling bind again.
 */
public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so this is a separate container inside rootView rather than the
   * root itself.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivCheckNow;

  @NonNull
  public final ImageView ivMessagePhoto;

  @NonNull
  public final ImageView ivNewest;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final TextView tvCheckNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivCheckNow,
      @NonNull ImageView ivMessagePhoto, @NonNull ImageView ivNewest,
      @NonNull LinearLayout llCardView, @NonNull TextView tvCheckNow, @NonNull TextView tvContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivCheckNow = ivCheckNow;
    this.ivMessagePhoto = ivMessagePhoto;
    this.ivNewest = ivNewest;
    this.llCardView = llCardView;
    this.tvCheckNow = tvCheckNow;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached
   * until the caller adds it.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the parent only shapes layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and full success returns
    // from inside. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_now;
      ImageView ivCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNow == null) {
        break missingId;
      }

      id = R.id.iv_message_photo;
      ImageView ivMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePhoto == null) {
        break missingId;
      }

      id = R.id.iv_newest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.ll_cardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.tv_check_now;
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The ten children are passed in
      // the same order the constructor declares them.
      return new ItemMessageListBinding((LinearLayout) rootView, itemContainer, ivCheckNow,
          ivMessagePhoto, ivNewest, llCardView, tvCheckNow, tvContent, tvMessageTime, tvTime,
          tvTitle);
    }
    // id still holds the value from the last assignment before the break. If tv_content is absent,
    // every earlier lookup has passed and the exception names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
