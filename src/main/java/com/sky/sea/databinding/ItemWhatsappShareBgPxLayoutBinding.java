/*
 * Wraps the item_whatsapp_share_bg_px_layout view tree and keeps typed references to its views.
 * Both inflate overloads end in bind, which looks up each required child in a fixed order, passes
 * them to the private constructor and throws if any is missing. The root RelativeLayout also
 * serves as llNativeAd, so that field needs no lookup.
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

import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;

public final class ItemWhatsappShareBgPxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout llNativeAd;

  @NonNull
  public final RelativeLayout rlTopUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private ItemWhatsappShareBgPxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull ImageView iv,
      @NonNull RelativeLayout llNativeAd, @NonNull RelativeLayout rlTopUser,
      @NonNull TextView tvContent, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.iv = iv;
    this.llNativeAd = llNativeAd;
    this.rlTopUser = rlTopUser;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappShareBgPxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappShareBgPxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflate returns the layout root instead of the
    // parent; the parent is passed only so matching layout params can be built.
    View root = inflater.inflate(R.layout.item_whatsapp_share_bg_px_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappShareBgPxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view not found: if
    // civ_user_photo is found but iv is not, the message reports iv.
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up, so this step cannot fail; llNativeAd is the
      // same object as rootView.
      RelativeLayout llNativeAd = (RelativeLayout) rootView;

      id = R.id.rl_top_user;
      RelativeLayout rlTopUser = ViewBindings.findChildViewById(rootView, id);
      if (rlTopUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemWhatsappShareBgPxLayoutBinding((RelativeLayout) rootView, civUserPhoto, iv,
          llNativeAd, rlTopUser, tvContent, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
