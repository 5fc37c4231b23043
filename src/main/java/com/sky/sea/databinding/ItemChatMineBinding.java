/*
 * Gives typed references to the three views of the chat item layout. inflate builds the layout,
 * and bind resolves the photo, text and time views by id. It builds the binding only when all
 * three exist; otherwise it throws with the resource name of the first missing id.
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

public final class ItemChatMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvTime;

  private ItemChatMineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull TextView tvChatText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.tvChatText = tvChatText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params come from the parent.
    // addView happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order photo, text, time. If the photo is found but tv_chat_text is not,
    // id holds R.id.tv_chat_text at the break and the time view is never checked.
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

      // The root must be a LinearLayout for this cast to pass; otherwise it throws
      // ClassCastException after all three lookups have succeeded.
      return new ItemChatMineBinding((LinearLayout) rootView, civUserPhoto, tvChatText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
