/*
 * Gives typed access to layout_percent: a LinearLayout root with a PercentView, two TextViews and
 * two plain Views, all required. Both inflate overloads pass the inflated root to bind. Bind
 * checks the ids in the order percent_view, tvINum, tvONum, v_in, v_out and stops at the first one
 * that is missing, so later views are never looked up.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.weight.PercentView;

public final class LayoutPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentView percentView;

  @NonNull
  public final TextView tvINum;

  @NonNull
  public final TextView tvONum;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vIn;

  @NonNull
  public final View vOut;

  private LayoutPercentBinding(@NonNull LinearLayout rootView, @NonNull PercentView percentView,
      @NonNull TextView tvINum, @NonNull TextView tvONum, @NonNull View vIn, @NonNull View vOut) {
    this.rootView = rootView;
    this.percentView = percentView;
    this.tvINum = tvINum;
    this.tvONum = tvONum;
    this.vIn = vIn;
    this.vOut = vOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPercentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvONum and v_out are both absent, the block exits at tvONum, so the exception names
    // tvONum alone and v_out is never searched.
    missingId: {
      id = R.id.percent_view;
      PercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvINum;
      TextView tvINum = ViewBindings.findChildViewById(rootView, id);
      if (tvINum == null) {
        break missingId;
      }

      id = R.id.tvONum;
      TextView tvONum = ViewBindings.findChildViewById(rootView, id);
      if (tvONum == null) {
        break missingId;
      }

      id = R.id.v_in;
      View vIn = ViewBindings.findChildViewById(rootView, id);
      if (vIn == null) {
        break missingId;
      }

      id = R.id.v_out;
      View vOut = ViewBindings.findChildViewById(rootView, id);
      if (vOut == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after all five lookups succeed.
      return new LayoutPercentBinding((LinearLayout) rootView, percentView, tvINum, tvONum, vIn,
          vOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
