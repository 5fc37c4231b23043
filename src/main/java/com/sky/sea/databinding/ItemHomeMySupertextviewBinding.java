/*
 * Binds the home-list row from item_home_my_supertextview: a LinearLayout root holding a
 * SuperTextView from the com.valdevik library and a line view. inflate creates the tree and passes
 * it to bind, which finds both views in order and returns the binding. If either is missing, it
 * throws naming the first id not found.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdevik.supertextview.SuperTextView;
import com.sky.sea.cashzine.R;

public final class ItemHomeMySupertextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvWdyqm;

  @NonNull
  public final View viewHomeLine;

  /**
   * Private; reached only from bind once both views are found.
   */
  private ItemHomeMySupertextviewBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvWdyqm, @NonNull View viewHomeLine) {
    this.rootView = rootView;
    this.stvWdyqm = stvWdyqm;
    this.viewHomeLine = viewHomeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMySupertextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMySupertextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_home_my_supertextview, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMySupertextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // If stv_wdyqm is missing, view_home_line is never searched and the message names stv_wdyqm;
    // reaching the return means both were found.
    missingId: {
      id = R.id.stv_wdyqm;
      SuperTextView stvWdyqm = ViewBindings.findChildViewById(rootView, id);
      if (stvWdyqm == null) {
        break missingId;
      }

      id = R.id.view_home_line;
      View viewHomeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeMySupertextviewBinding((LinearLayout) rootView, stvWdyqm, viewHomeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
