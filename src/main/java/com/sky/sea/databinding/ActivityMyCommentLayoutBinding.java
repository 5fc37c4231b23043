/*
 * Wraps the activity_my_comment_layout layout, exposing its MagicIndicator and ViewPager as fields
 * under a LinearLayout root. The inflate overloads create the views and defer to bind, which needs
 * both ids present. If either is absent, bind throws instead of returning a partial binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpCommentInfo;

  private ActivityMyCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpCommentInfo) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpCommentInfo = vpCommentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by addView when requested, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_my_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_comment_info;
      ViewPager vpCommentInfo = rootView.findViewById(id);
      if (vpCommentInfo == null) {
        break missingId;
      }

      return new ActivityMyCommentLayoutBinding((LinearLayout) rootView, magicIndicator,
          vpCommentInfo);
    }
    // id is the lookup that broke out: magic_indicator if it was absent, otherwise
    // vp_comment_info. Its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
