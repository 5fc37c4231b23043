/*
 * Wraps the root LinearLayout of the topic_fragment layout and binds no child views, so binding
 * only checks the root and casts it. Both inflate overloads end in bind.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class TopicFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopicFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked here; a root that is not a
    // LinearLayout fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopicFragmentBinding((LinearLayout) rootView);
  }
}
