/*
 * Binds the views of frg_read_collect_layout: a frame around a refreshable SwipeRecyclerView and
 * an ll_delete container, all under a LinearLayout root. inflate inflates the layout and passes
 * its root to bind. bind checks each id in order and builds the binding only when all four child
 * views are present.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrgReadCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  /**
   * Private and free of checks; bind is the only path that creates a binding.
   */
  private FrgReadCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull LinearLayout llDelete,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView srvArticleList) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.llDelete = llDelete;
    this.refreshLayout = refreshLayout;
    this.srvArticleList = srvArticleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgReadCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgReadCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back; attaching is
    // then done by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_read_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgReadCollectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // The first null lookup breaks out with id still set; if all four are found, control returns
    // from inside the block.
    missingId: {
      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FrgReadCollectLayoutBinding((LinearLayout) rootView, flArticleList, llDelete,
          refreshLayout, srvArticleList);
    }
    // Converts the failing id to its resource name, for example package:id/ll_delete when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
