/*
 * Binds the view_send_card_num layout, whose RelativeLayout root holds a single TextView exposed
 * as tvSendNum2. inflate and bind both end in the private constructor, which is reached only after
 * the id lookup succeeds, so the field never holds null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ViewSendCardNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSendNum2;

  private ViewSendCardNumBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSendNum2) {
    this.rootView = rootView;
    this.tvSendNum2 = tvSendNum2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when attachToParent is true. inflate therefore
    // returns the layout root itself, and bind receives that root.
    View root = inflater.inflate(R.layout.view_send_card_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendCardNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_send_num2;
      TextView tvSendNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum2 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a view that is not a RelativeLayout.
      return new ViewSendCardNumBinding((RelativeLayout) rootView, tvSendNum2);
    }
    // getResourceName gives the package-qualified name of R.id.tv_send_num2 for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
