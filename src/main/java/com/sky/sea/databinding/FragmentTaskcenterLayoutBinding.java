/*
 * Binds the fragment_taskcenter_layout layout, a RelativeLayout root with seven required children:
 * a frame container, two ImageViews, a LinearLayout, a nested RelativeLayout, a SmartRefreshLayout
 * and a SwipeRecyclerView. inflate produces the view tree, and bind resolves each child by id in
 * declaration order, stopping at the first missing one and throwing with its resource name. Only
 * when all seven are found does the private constructor store them, so every public field is
 * non-null for the life of the binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentTaskcenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTaskcenter;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final LinearLayout llAdView;

  /**
   * A child RelativeLayout distinct from the root returned by getRoot, found by its own id rather
   * than by casting the root.
   */
  @NonNull
  public final RelativeLayout rlDialogBg;

  @NonNull
  public final SmartRefreshLayout srlTaskcenter;

  @NonNull
  public final SwipeRecyclerView srvTaskcenter;

  /**
   * Argument order must match bind's final call. Adjacent parameters can share a type, as the two
   * ImageViews do, so swapping them would still compile.
   */
  private FragmentTaskcenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTaskcenter, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPopupBg, @NonNull LinearLayout llAdView,
      @NonNull RelativeLayout rlDialogBg, @NonNull SmartRefreshLayout srlTaskcenter,
      @NonNull SwipeRecyclerView srvTaskcenter) {
    this.rootView = rootView;
    this.flTaskcenter = flTaskcenter;
    this.ivDialogClose = ivDialogClose;
    this.ivPopupBg = ivPopupBg;
    this.llAdView = llAdView;
    this.rlDialogBg = rlDialogBg;
    this.srlTaskcenter = srlTaskcenter;
    this.srvTaskcenter = srvTaskcenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taskcenter_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if fl_taskcenter and iv_dialog_close resolve but iv_popup_bg does not, id is
    // R.id.iv_popup_bg when the block is left. The four later ids are never searched, and the
    // exception names iv_popup_bg.
    missingId: {
      id = R.id.fl_taskcenter;
      FrameLayout flTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (flTaskcenter == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.rl_dialog_bg;
      RelativeLayout rlDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBg == null) {
        break missingId;
      }

      id = R.id.srl_taskcenter;
      SmartRefreshLayout srlTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (srlTaskcenter == null) {
        break missingId;
      }

      id = R.id.srv_taskcenter;
      SwipeRecyclerView srvTaskcenter = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskcenter == null) {
        break missingId;
      }

      return new FragmentTaskcenterLayoutBinding((RelativeLayout) rootView, flTaskcenter,
          ivDialogClose, ivPopupBg, llAdView, rlDialogBg, srlTaskcenter, srvTaskcenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
