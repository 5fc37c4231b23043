/*
 * Connects the view_tag layout to code: a RelativeLayout root containing a TagFlowLayout from the
 * com.zhy flowlayout library, exposed as tagFlowLayout. inflate creates the tree and bind resolves
 * the flow layout by id. Callers get either a binding whose field is set or an exception naming
 * the missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  private ViewTagBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding always wraps the layout's own root, then attached by hand
    // if asked.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tag_flowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; any other root type throws
      // ClassCastException.
      return new ViewTagBinding((RelativeLayout) rootView, tagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
