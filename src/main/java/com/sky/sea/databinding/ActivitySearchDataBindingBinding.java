/*
 * Holds typed references to the views of the activity_search_data_binding layout, whose root is a
 * LinearLayout. The inflate methods build the layout and pass its root to bind. bind finds all
 * sixteen required child views by id in a fixed order and passes them to the private constructor.
 * If any view is missing, bind throws instead of returning an object. No included sub-layouts are
 * wrapped, and the root is not reused as a public field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchDataBindingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. Unlike the other
   * fields it is not found by id; it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchHis;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final TextView tvHotNovel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as EditText, so the user can edit the text under tv_search_content and it can be read
   * back with getText.
   */
  @NonNull
  public final EditText tvSearchContent;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only from bind after all sixteen lookups succeed, so no argument is null.
   */
  private ActivitySearchDataBindingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView hotRecyclerView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchHis, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearchResult,
      @NonNull TextView tvHotNovel, @NonNull TextView tvSearch, @NonNull EditText tvSearchContent,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.hotRecyclerView = hotRecyclerView;
    this.idFlowlayout = idFlowlayout;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.llSearchHis = llSearchHis;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearchResult = rlSearchResult;
    this.tvHotNovel = tvHotNovel;
    this.tvSearch = tvSearch;
    this.tvSearchContent = tvSearchContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is not attached. The caller
   * must add getRoot() to the view tree.
   */
  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind
    // requires. Passing parent still lets the root receive layout params suited to it.
    View root = inflater.inflate(R.layout.activity_search_data_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the fixed order from fl_content to tv_tips. For example, if
   * iv_back and tv_tips are both absent, id ends as R.id.iv_back and only that name is reported.
   * rootView is cast to LinearLayout only after every lookup succeeds, so a root of another type
   * then fails with ClassCastException.
   */
  @NonNull
  public static ActivitySearchDataBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.hot_recyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_his;
      LinearLayout llSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHis == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_result;
      RelativeLayout rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_hot_novel;
      TextView tvHotNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNovel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      // The assignment fixes the expected class, so a view of another class under this id causes
      // ClassCastException rather than a missing-view report.
      EditText tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivitySearchDataBindingBinding((LinearLayout) rootView, flContent,
          hotRecyclerView, idFlowlayout, iv, ivBack, ivClear, ivDelete, llHistory, llSearchHis,
          recyclerView, refreshLayout, rlSearchResult, tvHotNovel, tvSearch, tvSearchContent,
          tvTips);
    }
    // getResourceName converts the id that failed into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
