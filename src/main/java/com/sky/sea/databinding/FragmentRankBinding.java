/*
 * Maps the fragment_rank layout to a binding that exposes a plain RecyclerView named rvLeft, a
 * SmartRefreshLayout and a SwipeRecyclerView beneath a RelativeLayout root. Both inflate overloads
 * route through bind, which resolves all three children by id and throws if any is missing. Once a
 * binding exists, its fields are therefore set.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx RecyclerView rather than SwipeRecyclerView, so only the base
   * RecyclerView API is available through this field.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvNovelList;

  private FragmentRankBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvLeft,
      @NonNull SmartRefreshLayout srl, @NonNull SwipeRecyclerView srvNovelList) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.srl = srl;
    this.srvNovelList = srvNovelList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_left is checked first, then srl, then srv_novel_list; when several are absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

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

      return new FragmentRankBinding((RelativeLayout) rootView, rvLeft, srl, srvNovelList);
    }
    // Reached only through break missingId, so id is always one of the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
