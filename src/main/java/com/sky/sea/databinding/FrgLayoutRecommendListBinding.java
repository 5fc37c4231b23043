/*
 * Binds the views of frg_layout_recommend_list: a refreshable SwipeRecyclerView list, the inviter
 * containers, a no-friend text and an included title bar. inflate inflates the layout and
 * delegates to bind, which checks each id in order and builds the binding only when all are found.
 * The title bar is kept as its own nested UicompTitleBarWhiteBgBinding, which is built from the
 * title_group view.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrgLayoutRecommendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final LinearLayout llInviter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlInviter;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  /**
   * Holds a nested binding rather than a View, so the title bar's own views are reached through
   * titleGroup's fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleGroup;

  @NonNull
  public final TextView tvNoFriend;

  /**
   * Private, so bind's checks are the only way to get an instance.
   */
  private FrgLayoutRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull LinearLayout llInviter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlInviter,
      @NonNull SwipeRecyclerView srvArticleList, @NonNull UicompTitleBarWhiteBgBinding titleGroup,
      @NonNull TextView tvNoFriend) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.llInviter = llInviter;
    this.refreshLayout = refreshLayout;
    this.rlInviter = rlInviter;
    this.srvArticleList = srvArticleList;
    this.titleGroup = titleGroup;
    this.tvNoFriend = tvNoFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root is returned, while the parent still supplies layout
    // params; attaching happens on the next line only when asked for.
    View root = inflater.inflate(R.layout.frg_layout_recommend_list, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.ll_inviter;
      LinearLayout llInviter = rootView.findViewById(id);
      if (llInviter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_inviter;
      RelativeLayout rlInviter = rootView.findViewById(id);
      if (rlInviter == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = rootView.findViewById(id);
      if (srvArticleList == null) {
        break missingId;
      }

      id = R.id.title_group;
      // The included title bar is found as a plain View because it is only used as the root to
      // hand to the nested bind.
      View titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }
      // The nested bind runs before tv_no_friend is checked, so any failure inside the title bar's
      // own lookups surfaces before this class's remaining check.
      UicompTitleBarWhiteBgBinding binding_titleGroup = UicompTitleBarWhiteBgBinding.bind(titleGroup);

      id = R.id.tv_no_friend;
      TextView tvNoFriend = rootView.findViewById(id);
      if (tvNoFriend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FrgLayoutRecommendListBinding((RelativeLayout) rootView, flArticleList, llInviter,
          refreshLayout, rlInviter, srvArticleList, binding_titleGroup, tvNoFriend);
    }
    // id still holds the first id whose lookup returned null, and its resource name is built into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
