/*
 * Wraps the loading_view_layout resource so callers get typed references to its spinner and text
 * instead of looking them up by ID. Either inflate overload funnels into bind, which checks each
 * required child and builds the holder. The loadingView field and the root field are one and the
 * same RelativeLayout.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class LoadingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView1;

  private LoadingViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull ProgressBar progressBar1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar1 = progressBar1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment inflates a detached tree, and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching is done
    // by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loading_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as loadingView, so no lookup is done for it; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout loadingView = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new LoadingViewLayoutBinding((RelativeLayout) rootView, loadingView, progressBar1,
          textView1);
    }
    // id still holds the last ID tried, which is the one that came back null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
