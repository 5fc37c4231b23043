/*
 * Binds the three views of the frg_my_comment_layout layout under its root, which is a
 * RelativeLayout here rather than a LinearLayout. The inflate overloads produce the root view and
 * hand it to bind. bind checks the IDs fl_comment_list, refreshLayout and srv_comment_list in that
 * order. It constructs the binding only when all three resolve; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrgMyCommentLayoutBinding implements ViewBinding {
  /**
   * Its type matches the cast in bind, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCommentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvCommentList;

  private FrgMyCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCommentList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvCommentList) {
    this.rootView = rootView;
    this.flCommentList = flCommentList;
    this.refreshLayout = refreshLayout;
    this.srvCommentList = srvCommentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get the RelativeLayout type without casting the ViewBinding
    // result.
    return rootView;
  }

  @NonNull
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.frg_my_comment_layout, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMyCommentLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The lookups break out on the first null result, so a partially matching layout never
    // produces a binding.
    missingId: {
      id = R.id.fl_comment_list;
      FrameLayout flCommentList = ViewBindings.findChildViewById(rootView, id);
      if (flCommentList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.srv_comment_list;
      SwipeRecyclerView srvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (srvCommentList == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last and throws ClassCastException for any other root type.
      return new FrgMyCommentLayoutBinding((RelativeLayout) rootView, flCommentList, refreshLayout,
          srvCommentList);
    }
    // The resource name of the failed ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
