/*
 * Binds the my_article_activity resource, giving typed access to a FrameLayout, a
 * SwipeRefreshLayout and a SwipeRecyclerView under a LinearLayout root. Both inflate paths end in
 * bind, which resolves the three children in order. It either returns the holder or throws an
 * exception naming the first absent ID.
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

public final class MyArticleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SwipeRefreshLayout srlMyarticleList;

  @NonNull
  public final SwipeRecyclerView srvMyarticleList;

  private MyArticleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SwipeRefreshLayout srlMyarticleList,
      @NonNull SwipeRecyclerView srvMyarticleList) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.srlMyarticleList = srlMyarticleList;
    this.srvMyarticleList = srvMyarticleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.my_article_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyArticleActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break reach the error path carrying the failing ID.
    // fl_content is checked first, then the refresh layout, then the list, so only the earliest
    // gap is reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.srl_myarticle_list;
      SwipeRefreshLayout srlMyarticleList = rootView.findViewById(id);
      if (srlMyarticleList == null) {
        break missingId;
      }

      id = R.id.srv_myarticle_list;
      SwipeRecyclerView srvMyarticleList = rootView.findViewById(id);
      if (srvMyarticleList == null) {
        break missingId;
      }

      return new MyArticleActivityBinding((LinearLayout) rootView, flContent, srlMyarticleList,
          srvMyarticleList);
    }
    // Resolves the failing int ID to its resource name so the NullPointerException message is
    // readable, for example one ending in "id/srv_myarticle_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
