/*
 * Exposes the views of fragment_discuss_list_layout, a RelativeLayout holding a frame container, a
 * SmartRefreshLayout, a SwipeRecyclerView and a tip text. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind resolves the four children by id in a
 * fixed order and builds the instance through the private constructor, so every field is non-null
 * once construction succeeds. The first absent id is reported through a NullPointerException.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDiscussListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDiscussList;

  /**
   * Typed as the SmartRefreshLayout class; a view of another class under the srl id fails the cast
   * inside bind.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvDiscussList;

  @NonNull
  public final TextView tvTip;

  private FragmentDiscussListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDiscussList, @NonNull SmartRefreshLayout srl,
      @NonNull SwipeRecyclerView srvDiscussList, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flDiscussList = flDiscussList;
    this.srl = srl;
    this.srvDiscussList = srvDiscussList;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false generates layout params from the parent while leaving
    // the root detached.
    View root = inflater.inflate(R.layout.fragment_discuss_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or attaching throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_discuss_list;
      FrameLayout flDiscussList = rootView.findViewById(id);
      if (flDiscussList == null) {
        break missingId;
      }

      // Order matters only for the error: with fl_discuss_list present and srl missing, the
      // message names srl even if later ids are also absent.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_discuss_list;
      SwipeRecyclerView srvDiscussList = rootView.findViewById(id);
      if (srvDiscussList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDiscussListLayoutBinding((RelativeLayout) rootView, flDiscussList, srl,
          srvDiscussList, tvTip);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
