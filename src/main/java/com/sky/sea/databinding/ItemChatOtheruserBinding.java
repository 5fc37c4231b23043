/*
 * Binds the item_chat_otheruser layout, a LinearLayout root with one CircleImageView and three
 * TextViews, to typed final fields. Both inflate overloads end in bind, which finds each child by
 * id and either returns a complete binding or throws naming the first view it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;

public final class ItemChatOtheruserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikename;

  private ItemChatOtheruserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull TextView tvChatText,
      @NonNull TextView tvTime, @NonNull TextView tvUserNikename) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.tvChatText = tvChatText;
    this.tvTime = tvTime;
    this.tvUserNikename = tvUserNikename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOtheruserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtheruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off here because inflating with attach on returns the parent, not the
    // layout root that bind needs. The parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.item_chat_otheruser, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtheruserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_chat_text;
      TextView tvChatText = rootView.findViewById(id);
      if (tvChatText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nikename;
      TextView tvUserNikename = rootView.findViewById(id);
      if (tvUserNikename == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children exist.
      return new ItemChatOtheruserBinding((LinearLayout) rootView, civUserPhoto, tvChatText,
          tvTime, tvUserNikename);
    }
    // This is reached only by a break, so id still holds the failed lookup. If tv_time is absent,
    // the third check breaks and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
