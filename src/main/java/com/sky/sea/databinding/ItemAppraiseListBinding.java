/*
 * Wraps an inflated item_appraise_list layout, whose root is a LinearLayout, and holds direct
 * references to its required child views so callers skip repeated lookups. Both inflate overloads
 * inflate the layout and then pass it to bind. bind looks up every child by id, wraps the two
 * editor sections in their own binding classes, and throws a NullPointerException naming the first
 * id it cannot find. A built instance never changes, and getRoot and rootList return the same
 * LinearLayout object.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.NoScrollRecyclerView;

public final class ItemAppraiseListBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyPositive;

  @NonNull
  public final RelativeLayout emptyReverse;

  @NonNull
  public final ImageView ivCommentEmptyPositive;

  @NonNull
  public final ImageView ivCommentEmptyReverse;

  /**
   * A nested binding rather than a View, built by ItemAppraiseEditorPositiveBinding.bind from the
   * view found under llyt_editor_positive; the views inside that section are reached through this
   * object.
   */
  @NonNull
  public final ItemAppraiseEditorPositiveBinding llytEditorPositive;

  @NonNull
  public final ItemAppraiseEditorBinding llytEditorReverse;

  /**
   * The same instance as rootView; it comes from the root itself rather than a lookup, so bind
   * never reports it as missing.
   */
  @NonNull
  public final LinearLayout rootList;

  @NonNull
  public final NoScrollRecyclerView rvPointPositive;

  @NonNull
  public final NoScrollRecyclerView rvPointReverse;

  private ItemAppraiseListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyPositive, @NonNull RelativeLayout emptyReverse,
      @NonNull ImageView ivCommentEmptyPositive, @NonNull ImageView ivCommentEmptyReverse,
      @NonNull ItemAppraiseEditorPositiveBinding llytEditorPositive,
      @NonNull ItemAppraiseEditorBinding llytEditorReverse, @NonNull LinearLayout rootList,
      @NonNull NoScrollRecyclerView rvPointPositive,
      @NonNull NoScrollRecyclerView rvPointReverse) {
    this.rootView = rootView;
    this.emptyPositive = emptyPositive;
    this.emptyReverse = emptyReverse;
    this.ivCommentEmptyPositive = ivCommentEmptyPositive;
    this.ivCommentEmptyReverse = ivCommentEmptyReverse;
    this.llytEditorPositive = llytEditorPositive;
    this.llytEditorReverse = llytEditorReverse;
    this.rootList = rootList;
    this.rvPointPositive = rvPointPositive;
    this.rvPointReverse = rvPointReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false so the root itself is returned; attaching is done by hand below. With
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_appraise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_positive;
      RelativeLayout emptyPositive = rootView.findViewById(id);
      if (emptyPositive == null) {
        break missingId;
      }

      id = R.id.empty_reverse;
      RelativeLayout emptyReverse = rootView.findViewById(id);
      if (emptyReverse == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_positive;
      ImageView ivCommentEmptyPositive = rootView.findViewById(id);
      if (ivCommentEmptyPositive == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_reverse;
      ImageView ivCommentEmptyReverse = rootView.findViewById(id);
      if (ivCommentEmptyReverse == null) {
        break missingId;
      }

      id = R.id.llyt_editor_positive;
      // Kept as a plain View because it is only checked for presence and then handed to the nested
      // binding's bind, not used directly.
      View llytEditorPositive = rootView.findViewById(id);
      if (llytEditorPositive == null) {
        break missingId;
      }
      ItemAppraiseEditorPositiveBinding binding_llytEditorPositive = ItemAppraiseEditorPositiveBinding.bind(llytEditorPositive);

      id = R.id.llyt_editor_reverse;
      View llytEditorReverse = rootView.findViewById(id);
      if (llytEditorReverse == null) {
        break missingId;
      }
      ItemAppraiseEditorBinding binding_llytEditorReverse = ItemAppraiseEditorBinding.bind(llytEditorReverse);

      // No lookup or null check here: the root serves as rootList, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout rootList = (LinearLayout) rootView;

      id = R.id.rv_point_positive;
      NoScrollRecyclerView rvPointPositive = rootView.findViewById(id);
      if (rvPointPositive == null) {
        break missingId;
      }

      id = R.id.rv_point_reverse;
      NoScrollRecyclerView rvPointReverse = rootView.findViewById(id);
      if (rvPointReverse == null) {
        break missingId;
      }

      return new ItemAppraiseListBinding((LinearLayout) rootView, emptyPositive, emptyReverse,
          ivCommentEmptyPositive, ivCommentEmptyReverse, binding_llytEditorPositive,
          binding_llytEditorReverse, rootList, rvPointPositive, rvPointReverse);
    }
    // Reached only through a break, with id holding the last id tried; for example, if
    // empty_positive and empty_reverse are both absent, the message names empty_positive, because
    // the first break exits before empty_reverse is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
