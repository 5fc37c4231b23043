/*
 * Binds the views of frg_view_history_layout: a frame, a SmartRefreshLayout and a
 * SwipeRecyclerView under a LinearLayout root. inflate inflates the layout and passes its root to
 * bind, which checks the three ids in order and builds the binding only when all are found.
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

public final class FrgViewHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  /**
   * Private and free of checks; bind is the only caller.
   */
  private FrgViewHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvArticleList) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.refreshLayout = refreshLayout;
    this.srvArticleList = srvArticleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off so that the layout root is returned, then adds it to the
    // parent only when attachToParent is true; a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.frg_view_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgViewHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Any null lookup breaks to the exception code below; the return inside the block is reached
    // only when all three views exist.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FrgViewHistoryLayoutBinding((LinearLayout) rootView, flArticleList, refreshLayout,
          srvArticleList);
    }
    // id names the first view that was not found, so a missing srv_article_list is reported by its
    // resource name, not by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
