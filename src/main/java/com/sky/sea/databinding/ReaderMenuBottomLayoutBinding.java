/*
 * Gives typed access to the reader's bottom menu layout: three ImageViews and three LinearLayouts
 * under a LinearLayout root. inflate creates the tree from the layout resource and optionally
 * attaches it, and bind finds all six children in a fixed order before calling the private
 * constructor. So a binding exists only when every child was found. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * Fields are final and set once, so the binding always refers to the views of a single inflation.
 */
public final class ReaderMenuBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWgDpFront;

  @NonNull
  public final ImageView ivWgDpLight;

  @NonNull
  public final ImageView ivWgDpMenu;

  @NonNull
  public final LinearLayout llWgDpFront;

  @NonNull
  public final LinearLayout llWgDpLight;

  @NonNull
  public final LinearLayout llWgDpMenu;

  /**
   * Private so that bind, which verifies every child, is the only way to create an instance.
   */
  private ReaderMenuBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWgDpFront, @NonNull ImageView ivWgDpLight, @NonNull ImageView ivWgDpMenu,
      @NonNull LinearLayout llWgDpFront, @NonNull LinearLayout llWgDpLight,
      @NonNull LinearLayout llWgDpMenu) {
    this.rootView = rootView;
    this.ivWgDpFront = ivWgDpFront;
    this.ivWgDpLight = ivWgDpLight;
    this.ivWgDpMenu = ivWgDpMenu;
    this.llWgDpFront = llWgDpFront;
    this.llWgDpLight = llWgDpLight;
    this.llWgDpMenu = llWgDpMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root carries no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only helps build layout params; the root is added by hand below so
    // bind sees the layout's own root.
    View root = inflater.inflate(R.layout.reader_menu_bottom_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order, from ivWgDpFront through llWgDpMenu, and stop at the first miss.
   */
  @NonNull
  public static ReaderMenuBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // holding the ID that failed.
    missingId: {
      id = R.id.ivWgDpFront;
      // Searches the views beneath rootView; rootView itself is never matched.
      ImageView ivWgDpFront = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpFront == null) {
        break missingId;
      }

      id = R.id.ivWgDpLight;
      ImageView ivWgDpLight = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpLight == null) {
        break missingId;
      }

      id = R.id.ivWgDpMenu;
      ImageView ivWgDpMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpMenu == null) {
        break missingId;
      }

      id = R.id.llWgDpFront;
      LinearLayout llWgDpFront = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpFront == null) {
        break missingId;
      }

      id = R.id.llWgDpLight;
      LinearLayout llWgDpLight = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpLight == null) {
        break missingId;
      }

      id = R.id.llWgDpMenu;
      LinearLayout llWgDpMenu = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpMenu == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast then requires a LinearLayout root.
      return new ReaderMenuBottomLayoutBinding((LinearLayout) rootView, ivWgDpFront, ivWgDpLight,
          ivWgDpMenu, llWgDpFront, llWgDpLight, llWgDpMenu);
    }
    // Example: if llWgDpLight is absent, the lookups stop there, id equals R.id.llWgDpLight, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
