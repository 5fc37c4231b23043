/*
 * Binds item_appraise_editor_positive, a LinearLayout root with one ImageView under id iv. inflate
 * produces the tree and passes its root to bind. bind finds the image, casts the root and builds
 * the binding, or throws NullPointerException naming the id if the image is absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

/**
 * View Binding 类：绑定 item_appraise_editor_positive.xml
 */
public final class ItemAppraiseEditorPositiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Private; only bind creates instances, after the image lookup succeeded.
   */
  private ItemAppraiseEditorPositiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseEditorPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseEditorPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, which bind needs; attaching afterwards with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_appraise_editor_positive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseEditorPositiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a non-LinearLayout root throws ClassCastException
      // only after iv was found.
      return new ItemAppraiseEditorPositiveBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
