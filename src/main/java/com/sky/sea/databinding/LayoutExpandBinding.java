/*
 * Gives typed access to the views of the layout_expand layout, whose root is a FrameLayout. Both
 * inflate overloads end in bind, which looks up five required views in a fixed order and throws at
 * the first one that is absent. Because the constructor is private and only bind calls it, a
 * binding exists only once every lookup has succeeded. The root is stored twice, as rootView and
 * as expandRootFl.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandContentTv;

  @NonNull
  public final TextView expandHelperTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandLl;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final FrameLayout expandRootFl;

  @NonNull
  public final TextView expandTv;

  private LayoutExpandBinding(@NonNull FrameLayout rootView, @NonNull TextView expandContentTv,
      @NonNull TextView expandHelperTv, @NonNull ImageView expandIv,
      @NonNull LinearLayout expandLl, @NonNull FrameLayout expandRootFl,
      @NonNull TextView expandTv) {
    this.rootView = rootView;
    this.expandContentTv = expandContentTv;
    this.expandHelperTv = expandHelperTv;
    this.expandIv = expandIv;
    this.expandLl = expandLl;
    this.expandRootFl = expandRootFl;
    this.expandTv = expandTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. Parent only supplies layout params here,
    // and it must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Success returns from inside the block, and any break falls through to the throw with id
    // still set. For example, if expand_ll is absent, the first three lookups pass, id becomes
    // R.id.expand_ll, and the message names that resource.
    missingId: {
      id = R.id.expand_content_tv;
      TextView expandContentTv = ViewBindings.findChildViewById(rootView, id);
      if (expandContentTv == null) {
        break missingId;
      }

      id = R.id.expand_helper_tv;
      TextView expandHelperTv = ViewBindings.findChildViewById(rootView, id);
      if (expandHelperTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout expandRootFl = (FrameLayout) rootView;

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      return new LayoutExpandBinding((FrameLayout) rootView, expandContentTv, expandHelperTv,
          expandIv, expandLl, expandRootFl, expandTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
