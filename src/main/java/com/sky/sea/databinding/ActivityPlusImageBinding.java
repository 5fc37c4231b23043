/*
 * Gives typed access to the views of one layout whose LinearLayout root is also exposed as
 * activityImage. inflate builds the tree detached, adds it to the parent only on request and hands
 * it to bind. bind takes the root as activityImage and then looks up the other four views by id,
 * throwing a NullPointerException that names the first id it cannot find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

public final class ActivityPlusImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityImage;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPlusImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityImage, @NonNull ImageView backIv, @NonNull ImageView deleteIv,
      @NonNull TextView positionTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.backIv = backIv;
    this.deleteIv = deleteIv;
    this.positionTv = positionTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_plus_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as activityImage, so it is never looked up by id and can never be
      // reported missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityImage = (LinearLayout) rootView;

      // Each lookup stores its id before searching so that a jump out of the block reports exactly
      // the view that failed.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and activityImage end up referring to the same LinearLayout object.
      return new ActivityPlusImageBinding((LinearLayout) rootView, activityImage, backIv, deleteIv,
          positionTv, viewPager);
    }
    // Reached only through a break, with id holding the first missing view's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
