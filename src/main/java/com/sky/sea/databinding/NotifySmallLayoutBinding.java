/*
 * Gives typed access to a notify_small_layout tree: its RelativeLayout root, an ImageView under
 * iv_icon, and two TextViews. inflate builds the tree and routes it through bind, which also
 * accepts a tree inflated elsewhere. bind checks the three ids in order and throws on the first
 * one that is missing, so every field of a returned binding refers to a real child view.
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

public final class NotifySmallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  private NotifySmallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvNotifyContentSmall, @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout params, and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that the caller's flag alone decides whether
    // addView runs. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.notify_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySmallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other notify bindings, the image here is looked up under iv_icon. The two
    // TextViews use the same ids as those bindings.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new NotifySmallLayoutBinding((RelativeLayout) rootView, ivIcon, tvNotifyContentSmall,
          tvNotifyTitleSmall);
    }
    // id holds whichever lookup returned null, so the message names that child, e.g.
    // tv_notify_title_small when only the last one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
