/*
 * Binds the fragment_base layout: a LinearLayout root with a FrameLayout content area and a
 * ViewStub for an empty state. The inflate overloads inflate the resource and pass the root to
 * bind, which resolves both views by id before building the instance. Field values are fixed at
 * construction. A missing id produces a NullPointerException naming it.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the stub itself; once the stub is inflated it leaves the hierarchy, so this reference no
   * longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub vsEmpty;

  private FragmentBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.vs_empty;
      // If the stub has already been inflated and nothing else carries vs_empty, this lookup
      // returns null and bind throws.
      ViewStub vsEmpty = rootView.findViewById(id);
      if (vsEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBaseBinding((LinearLayout) rootView, flContent, vsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
