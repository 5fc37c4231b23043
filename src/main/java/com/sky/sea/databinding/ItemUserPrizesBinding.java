/*
 * Binds the item_user_prizes resource, a LinearLayout root with three named descendants, to typed
 * fields. inflate creates the tree and passes it to bind, which checks the three IDs in order and
 * builds the binding only when all are found.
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

public final class ItemUserPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrizeImg;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; bind is the only caller and has ruled out null for every argument.
   */
  private ItemUserPrizesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrizeImg,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivPrizeImg = ivPrizeImg;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here is independent of attachToParent, which is handled by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.item_user_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPrizesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_prize_img;
      ImageView ivPrizeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImg == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the three lookups, so a wrong root type is caught
      // only once every ID has been found.
      return new ItemUserPrizesBinding((LinearLayout) rootView, ivPrizeImg, tvCreateTime,
          tvDescription);
    }
    // If tv_description is the only absent ID, the first two lookups succeed, the third breaks
    // out, and the message names tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
