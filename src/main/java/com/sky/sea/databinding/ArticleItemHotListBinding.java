/*
 * Holds typed references to the views of the article_item_hot_list layout: a ConstraintLayout root
 * that contains a SwipeRecyclerView and a title TextView. Both inflate overloads end in bind. bind
 * looks up each child by id and either builds the holder or throws, naming the first id it did not
 * find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ArticleItemHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root in for both.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final SwipeRecyclerView rvHotList;

  @NonNull
  public final TextView tvTitle;

  private ArticleItemHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull SwipeRecyclerView rvHotList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rvHotList = rvHotList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // to it. The add is done below only when asked, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.article_item_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemHotListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException instead of the missing-id error.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_hot_list;
      SwipeRecyclerView rvHotList = rootView.findViewById(id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ArticleItemHotListBinding((ConstraintLayout) rootView, clMain, rvHotList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
