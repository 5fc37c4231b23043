/*
 * Gives typed access to the four required views of one layout whose root is a LinearLayout. A
 * caller either uses inflate, which builds the view tree, attaches it to the parent only on
 * request and then hands it to bind, or calls bind on a tree it already has. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so an instance
 * exists only when all four views were found.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMessageNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final ViewPager vpMessageInfo;

  private ActivityMessageNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView titleIvLeftImage,
      @NonNull TextView titleTvRightText, @NonNull ViewPager vpMessageInfo) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleTvRightText = titleTvRightText;
    this.vpMessageInfo = vpMessageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached tree that takes no layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent; the root is then added by hand, and that path needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error code, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.vp_message_info;
      ViewPager vpMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpMessageInfo == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityMessageNoticeLayoutBinding((LinearLayout) rootView, magicIndicator,
          titleIvLeftImage, titleTvRightText, vpMessageInfo);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
