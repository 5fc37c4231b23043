/*
 * Binds the layout_pk_foot tree, whose LinearLayout root must contain a TextView with ID
 * tv_seemore; inflate builds the tree, and bind checks for that single view before creating the
 * instance.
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

import com.sky.sea.cashzine.R;

public final class LayoutPkFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeemore;

  private LayoutPkFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSeemore) {
    this.rootView = rootView;
    this.tvSeemore = tvSeemore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; when attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_pk_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkFootBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path can only ever report tv_seemore.
    missingId: {
      id = R.id.tv_seemore;
      TextView tvSeemore = rootView.findViewById(id);
      if (tvSeemore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPkFootBinding((LinearLayout) rootView, tvSeemore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
