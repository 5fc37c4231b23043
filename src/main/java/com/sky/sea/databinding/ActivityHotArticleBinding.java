/*
 * Gives typed access to the views of the activity_hot_article layout so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which looks up
 * the frame, the refresh layout and the recycler view under that root. The binding is built only
 * when all three are found; otherwise bind throws, naming the first absent id. The root and fields
 * are final and never change afterwards.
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

public final class ActivityHotArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final SwipeRefreshLayout srlArticleList;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  private ActivityHotArticleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHotArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false so the inflater can give the root layout
    // params that fit that container. Attaching is done separately through addView, so a true
    // attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hot_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotArticleBinding bind(@NonNull View rootView) {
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

      return new ActivityHotArticleBinding((LinearLayout) rootView, flArticleList, srlArticleList,
          srvArticleList);
    }
    // Only a break reaches here, so id still holds the lookup that failed; getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
