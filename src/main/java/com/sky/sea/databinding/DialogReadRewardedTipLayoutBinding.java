/*
 * Binds dialog_read_rewarded_tip_layout, whose only required child is main_base_layout. With a
 * single lookup, bind tests it directly instead of using a labeled block, and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogReadRewardedTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainBaseLayout;

  private DialogReadRewardedTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainBaseLayout) {
    this.rootView = rootView;
    this.mainBaseLayout = mainBaseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadRewardedTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadRewardedTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_read_rewarded_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadRewardedTipLayoutBinding bind(@NonNull View rootView) {
    // The lookup searches below the root, so an id on the root itself does not count;
    // main_base_layout must be a descendant.
    RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, R.id.main_base_layout);
    if (mainBaseLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_base_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new DialogReadRewardedTipLayoutBinding((RelativeLayout) rootView, mainBaseLayout);
  }
}
