/*
 * Binds the action_bar layout to typed fields: a LinearLayout root and three child LinearLayouts.
 * inflate creates the view, adds it to a parent only if asked, and passes it to bind. bind casts
 * the root to fill llActionbar, so that field and getRoot return the same view. It then looks up
 * the three children in nested checks. If any child is missing, it throws a NullPointerException
 * with that child's resource name.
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

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llActionbarCenter;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActionbar,
      @NonNull LinearLayout llActionbarCenter, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight) {
    this.rootView = rootView;
    this.llActionbar = llActionbar;
    this.llActionbarCenter = llActionbarCenter;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the result is the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {

    // The root is cast, not looked up. If the root is not a LinearLayout, a ClassCastException is
    // thrown here before any child is checked.
    LinearLayout llActionbar = (LinearLayout) rootView;


    // id always holds the view being looked up. If center is found but left is missing, id is
    // ll_actionbar_left when control drops to the error below.
    int id = R.id.ll_actionbar_center;
    LinearLayout llActionbarCenter = rootView.findViewById(R.id.ll_actionbar_center);
    if (llActionbarCenter != null) {
      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = rootView.findViewById(R.id.ll_actionbar_left);
      if (llActionbarLeft != null) {
        id = R.id.ll_actionbar_right;
        LinearLayout llActionbarRight = rootView.findViewById(R.id.ll_actionbar_right);
        if (llActionbarRight != null) {
          return new ActionBarBinding((LinearLayout) rootView, llActionbar, llActionbarCenter,
              llActionbarLeft, llActionbarRight);
        }
      }
    }
    // Turns the integer ID into its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
