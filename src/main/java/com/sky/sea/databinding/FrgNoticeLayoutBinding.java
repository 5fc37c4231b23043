/*
 * Binds the three views of the frg_notice_layout layout under its LinearLayout root. The two
 * inflate overloads differ only in whether a parent supplies layout params and receives the root.
 * Both pass the root to bind, which resolves fl_notice_list, srl_notice_list and srv_notice_list
 * in order. bind returns a binding only when all three exist and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrgNoticeLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so that is the required type of the layout's
   * top-level element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoticeList;

  @NonNull
  public final SmartRefreshLayout srlNoticeList;

  @NonNull
  public final SwipeRecyclerView srvNoticeList;

  private FrgNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNoticeList,
      @NonNull SmartRefreshLayout srlNoticeList, @NonNull SwipeRecyclerView srvNoticeList) {
    this.rootView = rootView;
    this.flNoticeList = flNoticeList;
    this.srlNoticeList = srlNoticeList;
    this.srvNoticeList = srvNoticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.frg_notice_layout, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNoticeLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Leaving the block early is the only route to the throw. Example: if fl_notice_list is
    // absent, the exception names it at once and neither refresh nor list view is searched.
    missingId: {
      id = R.id.fl_notice_list;
      FrameLayout flNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeList == null) {
        break missingId;
      }

      id = R.id.srl_notice_list;
      SmartRefreshLayout srlNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (srlNoticeList == null) {
        break missingId;
      }

      id = R.id.srv_notice_list;
      SwipeRecyclerView srvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (srvNoticeList == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root cast can still fail with
      // ClassCastException.
      return new FrgNoticeLayoutBinding((LinearLayout) rootView, flNoticeList, srlNoticeList,
          srvNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
