/*
 * Binds layout_topic_pkwaitview: a LinearLayout root with positive and reverse LinearLayouts and
 * TextViews, found by ID and held as final fields. inflate creates the tree and passes it to bind.
 * bind either returns a complete instance or throws an exception naming the first of its four IDs
 * that is absent.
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

public final class LayoutTopicPkwaitviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, assigned by cast in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llyt;

  @NonNull
  public final LinearLayout llytPositive;

  @NonNull
  public final LinearLayout llytReverse;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvReverse;

  private LayoutTopicPkwaitviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llyt,
      @NonNull LinearLayout llytPositive, @NonNull LinearLayout llytReverse,
      @NonNull TextView tvPositive, @NonNull TextView tvReverse) {
    this.rootView = rootView;
    this.llyt = llyt;
    this.llytPositive = llytPositive;
    this.llytReverse = llytReverse;
    this.tvPositive = tvPositive;
    this.tvReverse = tvReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicPkwaitviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicPkwaitviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_topic_pkwaitview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicPkwaitviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup; a root that is not a LinearLayout fails with
      // ClassCastException, and since no ID is set yet, this step cannot reach the missing-ID
      // path.
      LinearLayout llyt = (LinearLayout) rootView;

      id = R.id.llyt_positive;
      LinearLayout llytPositive = rootView.findViewById(id);
      if (llytPositive == null) {
        break missingId;
      }

      id = R.id.llyt_reverse;
      LinearLayout llytReverse = rootView.findViewById(id);
      if (llytReverse == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = rootView.findViewById(id);
      if (tvReverse == null) {
        break missingId;
      }

      return new LayoutTopicPkwaitviewBinding((LinearLayout) rootView, llyt, llytPositive,
          llytReverse, tvPositive, tvReverse);
    }
    // E.g. with llyt_positive present but llyt_reverse absent, id is R.id.llyt_reverse and the
    // message names it; tv_positive and tv_reverse are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
