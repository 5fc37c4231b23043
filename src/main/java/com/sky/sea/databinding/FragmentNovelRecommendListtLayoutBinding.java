/*
 * Holds typed references to the two children of the fragment_novel_recommend_listt_layout layout,
 * a SmartRefreshLayout named srl and a SwipeRecyclerView, under a RelativeLayout root. inflate
 * creates the views, and bind finds both children by id, throwing if either is absent, before the
 * private constructor stores them.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentNovelRecommendListtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvNovelList;

  private FragmentNovelRecommendListtLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout srl, @NonNull SwipeRecyclerView srvNovelList) {
    this.rootView = rootView;
    this.srl = srl;
    this.srvNovelList = srvNovelList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelRecommendListtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelRecommendListtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novel_recommend_listt_layout, parent, false);
    // With attachToParent true, parent must be non-null; the root is added here after inflation,
    // which always runs with attach false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelRecommendListtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two ids are checked. If srl is found but srv_novel_list is not, id is
    // R.id.srv_novel_list when the block is left, and the exception names that view.
    missingId: {
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_novel_list;
      SwipeRecyclerView srvNovelList = ViewBindings.findChildViewById(rootView, id);
      if (srvNovelList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails with a
      // ClassCastException rather than with the missing-view error.
      return new FragmentNovelRecommendListtLayoutBinding((RelativeLayout) rootView, srl,
          srvNovelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
