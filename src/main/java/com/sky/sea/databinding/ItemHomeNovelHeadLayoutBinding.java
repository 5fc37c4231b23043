/*
 * Binds the novel home header from item_home_novel_head_layout: a RelativeLayout root holding a
 * Banner from the youth banner library, a MagicIndicator in its own LinearLayout, a task
 * LinearLayout and a NoScrollRecyclerView for a list. inflate creates the tree and hands it to
 * bind. bind resolves the five views in a fixed order and stops at the first one missing, throwing
 * with its resource name. Otherwise it returns an instance whose fields all point into that one
 * view tree.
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
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemHomeNovelHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout llMagicIndicator;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollRecyclerView srvOffertaskList;

  /**
   * Private, so instances come only from bind once all five views are found.
   */
  private ItemHomeNovelHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull LinearLayout llMagicIndicator,
      @NonNull LinearLayout llTask, @NonNull MagicIndicator magicIndicator,
      @NonNull NoScrollRecyclerView srvOffertaskList) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llMagicIndicator = llMagicIndicator;
    this.llTask = llTask;
    this.magicIndicator = magicIndicator;
    this.srvOffertaskList = srvOffertaskList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNovelHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNovelHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header row, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_home_novel_head_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNovelHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Lookup order sets which id is reported: if both ll_task and magic_indicator are missing, the
    // break happens at ll_task and only that id is named.
    missingId: {
      id = R.id.bannerView;
      // Assignment casts the found view to Banner, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ll_magic_indicator;
      LinearLayout llMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llMagicIndicator == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.srv_offertask_list;
      // Same cast on assignment: the view under srv_offertask_list must be a NoScrollRecyclerView.
      NoScrollRecyclerView srvOffertaskList = ViewBindings.findChildViewById(rootView, id);
      if (srvOffertaskList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemHomeNovelHeadLayoutBinding((RelativeLayout) rootView, bannerView,
          llMagicIndicator, llTask, magicIndicator, srvOffertaskList);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
