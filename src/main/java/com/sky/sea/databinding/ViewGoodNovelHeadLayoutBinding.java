/*
 * Binds the view_good_novel_head_layout layout, whose root is a RelativeLayout holding four
 * LinearLayouts and a NoScrollRecyclerView. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up all five children by ID in turn and builds
 * the binding only when each is present. Otherwise it throws, naming the first absent one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.NoScrollRecyclerView;

public final class ViewGoodNovelHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChangeBatch;

  @NonNull
  public final LinearLayout llGoodRoot;

  @NonNull
  public final LinearLayout llGoodTitle;

  @NonNull
  public final LinearLayout llGuessLike;

  @NonNull
  public final NoScrollRecyclerView rvGoodNovel;

  private ViewGoodNovelHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChangeBatch, @NonNull LinearLayout llGoodRoot,
      @NonNull LinearLayout llGoodTitle, @NonNull LinearLayout llGuessLike,
      @NonNull NoScrollRecyclerView rvGoodNovel) {
    this.rootView = rootView;
    this.llChangeBatch = llChangeBatch;
    this.llGoodRoot = llGoodRoot;
    this.llGoodTitle = llGoodTitle;
    this.llGuessLike = llGuessLike;
    this.rvGoodNovel = rvGoodNovel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodNovelHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodNovelHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_good_novel_head_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodNovelHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: if ll_good_title and
      // rv_good_novel are both absent, the block exits at ll_good_title and the later lookups
      // never run.
      id = R.id.ll_change_batch;
      LinearLayout llChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBatch == null) {
        break missingId;
      }

      id = R.id.ll_good_root;
      LinearLayout llGoodRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGoodRoot == null) {
        break missingId;
      }

      id = R.id.ll_good_title;
      LinearLayout llGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGoodTitle == null) {
        break missingId;
      }

      id = R.id.ll_guess_like;
      LinearLayout llGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (llGuessLike == null) {
        break missingId;
      }

      id = R.id.rv_good_novel;
      NoScrollRecyclerView rvGoodNovel = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodNovel == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // RelativeLayout fails with a ClassCastException instead of the missing-view message.
      return new ViewGoodNovelHeadLayoutBinding((RelativeLayout) rootView, llChangeBatch,
          llGoodRoot, llGoodTitle, llGuessLike, rvGoodNovel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
