/*
 * Wraps the article list layout, a RelativeLayout root holding a frame, a refresh layout, a swipe
 * list and a tip text, and exposes those four children as final fields. inflate builds the view
 * from frg_layout_article_list_page and hands it to bind, which finds each child by id. bind then
 * returns a complete binding or throws, naming the first id it could not find.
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

/**
 * 文章列表
 */
public final class FrgLayoutArticleListPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  @NonNull
  public final TextView tvTip;

  private FrgLayoutArticleListPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvArticleList, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.refreshLayout = refreshLayout;
    this.srvArticleList = srvArticleList;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutArticleListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutArticleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root itself; a given parent
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.frg_layout_article_list_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutArticleListPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, fl_article_list first and tv_tip last, and the first null
    // breaks out with id left at that entry.
    missingId: {
      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = rootView.findViewById(id);
      if (srvArticleList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the bound root is not a RelativeLayout.
      return new FrgLayoutArticleListPageBinding((RelativeLayout) rootView, flArticleList,
          refreshLayout, srvArticleList, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
