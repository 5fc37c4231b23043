/*
 * Holds typed references to the frame, the SwipeRefreshLayout and the SwipeRecyclerView of the
 * activity_my_topic_layout layout, rooted in a LinearLayout. Either build it from scratch with
 * inflate, which calls bind on the new root, or call bind on a root inflated elsewhere. bind only
 * returns once every view is found and throws otherwise, so the non-null fields always hold views.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMyTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final SwipeRefreshLayout srlArticleList;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  private ActivityMyTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull SwipeRefreshLayout srlArticleList,
      @NonNull SwipeRecyclerView srvArticleList) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.srlArticleList = srlArticleList;
    this.srvArticleList = srvArticleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps layout params from the parent
    // while leaving the attach choice to the caller. A null parent with attachToParent true throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_my_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTopicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.srl_article_list;
      SwipeRefreshLayout srlArticleList = rootView.findViewById(id);
      if (srlArticleList == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = rootView.findViewById(id);
      if (srvArticleList == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityMyTopicLayoutBinding((LinearLayout) rootView, flArticleList,
          srlArticleList, srvArticleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
