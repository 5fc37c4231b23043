/*
 * Binds a layout with a RelativeLayout root to typed references for a frame container, a
 * SmartRefreshLayout and a SwipeRecyclerView. Both inflate overloads end in bind, which looks up
 * each required child by id once and then hands them to the private constructor, so a binding
 * either holds all three views or is never created. The fields are final and set at construction,
 * and getRoot returns the same root view that was passed to bind.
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

public final class FragmentMybookCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvBookComment;

  private FragmentMybookCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvBookComment) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.srvBookComment = srvBookComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static FragmentMybookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mybook_comment, parent, false);
    // The layout is always inflated detached and is added here only on request; with
    // attachToParent true, a null parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybookCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.srv_book_comment;
      SwipeRecyclerView srvBookComment = ViewBindings.findChildViewById(rootView, id);
      if (srvBookComment == null) {
        break missingId;
      }

      return new FragmentMybookCommentBinding((RelativeLayout) rootView, flContent, refreshLayout,
          srvBookComment);
    }
    // id still holds the last id tried, so the message names the first required view not found,
    // checked in the order fl_content, refreshLayout, srv_book_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
