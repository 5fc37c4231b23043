/*
 * Binds the item_native_ad_google layout, a RelativeLayout root wrapping one FrameLayout, and
 * exposes both through public final fields. inflate builds the view and passes it to bind, which
 * requires the container id to be present and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemNativeAdGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Refers to the root itself, so itemContainer and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  private ItemNativeAdGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout itemContainer) {
    this.rootView = rootView;
    this.container = container;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(com.sky.sea.cashzine.R.layout.item_native_ad_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so container is the only view that can lead to the
      // error path.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      return new ItemNativeAdGoogleBinding((RelativeLayout) rootView, container, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
