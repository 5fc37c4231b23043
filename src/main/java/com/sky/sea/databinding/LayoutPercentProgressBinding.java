/*
 * Binds the layout_percent_progress tree: a LinearLayout root holding a PercentProgressView and
 * two TextViews, each found by ID once in bind and kept as a final field. Both inflate overloads
 * end in bind, which throws an exception naming the first ID it cannot find.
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
import com.sky.sea.weight.PercentProgressView;

public final class LayoutPercentProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentProgressView percentView;

  @NonNull
  public final TextView tvINum;

  @NonNull
  public final TextView tvONum;

  private LayoutPercentProgressBinding(@NonNull LinearLayout rootView,
      @NonNull PercentProgressView percentView, @NonNull TextView tvINum, @NonNull TextView tvONum) {
    this.rootView = rootView;
    this.percentView = percentView;
    this.tvINum = tvINum;
    this.tvONum = tvONum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPercentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPercentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_percent_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPercentProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go percent_view, then tvINum, then tvONum; a break leaves id on the ID that returned
    // null.
    missingId: {
      id = R.id.percent_view;
      PercentProgressView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvINum;
      TextView tvINum = rootView.findViewById(id);
      if (tvINum == null) {
        break missingId;
      }

      id = R.id.tvONum;
      TextView tvONum = rootView.findViewById(id);
      if (tvONum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutPercentProgressBinding((LinearLayout) rootView, percentView, tvINum, tvONum);
    }
    // Resolves the failed numeric ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
