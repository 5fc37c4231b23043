/*
 * Binds the item_whatsapp_share_bg_layout tree, looking up five child views by ID and exposing
 * them, plus the root, as typed fields. inflate creates the tree and delegates to bind. bind
 * either returns a fully populated instance or throws an exception that names the first absent ID.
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

import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;

public final class ItemWhatsappShareBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ImageView iv;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llNativeAd;

  @NonNull
  public final RelativeLayout rlTopUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private ItemWhatsappShareBgLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWhatsappShareBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappShareBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the if below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_whatsapp_share_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappShareBgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps that failing ID for the
    // message after the block.
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and reused, so a root that is not a
      // RelativeLayout throws ClassCastException at this point, before rl_top_user is searched.
      RelativeLayout llNativeAd = (RelativeLayout) rootView;

      id = R.id.rl_top_user;
      RelativeLayout rlTopUser = rootView.findViewById(id);
      if (rlTopUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemWhatsappShareBgLayoutBinding((RelativeLayout) rootView, civUserPhoto, iv,
          llNativeAd, rlTopUser, tvContent, tvNickname);
    }
    // Only reached by a break; e.g. a missing tv_content leaves id set to R.id.tv_content, so
    // tv_nickname is never checked and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
