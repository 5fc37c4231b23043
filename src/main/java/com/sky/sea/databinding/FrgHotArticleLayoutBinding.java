/*
 * Binds the frg_hot_article_layout layout, whose FrameLayout root is itself exposed as
 * flArticleList, together with a SmartRefreshLayout and a SwipeRecyclerView found beneath it. bind
 * resolves the two children by id and throws naming the first missing one. The inflate overloads
 * build the view tree and then defer to bind.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrgHotArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  private FrgHotArticleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvArticleList) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.refreshLayout = refreshLayout;
    this.srvArticleList = srvArticleList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_hot_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHotArticleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is used as flArticleList, so no lookup is done for it and it can never be
      // the id reported as missing. A root that is not a FrameLayout fails on this cast before any
      // child is searched.
      FrameLayout flArticleList = (FrameLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (srvArticleList == null) {
        break missingId;
      }

      return new FrgHotArticleLayoutBinding((FrameLayout) rootView, flArticleList, refreshLayout,
          srvArticleList);
    }
    // Only refreshLayout or srv_article_list can be named here, since those are the only ids ever
    // assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
