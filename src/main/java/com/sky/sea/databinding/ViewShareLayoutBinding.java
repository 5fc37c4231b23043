/*
 * Binds the view_share_layout layout, a LinearLayout root with two ImageViews, a RelativeLayout, a
 * NoScrollRecyclerView, a TextView and a plain View, all required. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks each child up by id in a fixed order and
 * returns the holder only when all six are found; otherwise it throws a NullPointerException
 * naming the first id that was absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.NoScrollRecyclerView;

public final class ViewShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareGold;

  @NonNull
  public final ImageView ivShareHelp;

  @NonNull
  public final RelativeLayout rlShareContent;

  @NonNull
  public final NoScrollRecyclerView rvShareList;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final View vShareTopLine;

  private ViewShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareGold,
      @NonNull ImageView ivShareHelp, @NonNull RelativeLayout rlShareContent,
      @NonNull NoScrollRecyclerView rvShareList, @NonNull TextView tvShareContent,
      @NonNull View vShareTopLine) {
    this.rootView = rootView;
    this.ivShareGold = ivShareGold;
    this.ivShareHelp = ivShareHelp;
    this.rlShareContent = rlShareContent;
    this.rvShareList = rvShareList;
    this.tvShareContent = tvShareContent;
    this.vShareTopLine = vShareTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is written before every lookup, so a break leaves it on the first view not found. For
    // example, a layout lacking rv_share_list but containing the three views checked before it
    // ends with id equal to R.id.rv_share_list.
    missingId: {
      id = R.id.iv_share_gold;
      ImageView ivShareGold = rootView.findViewById(id);
      if (ivShareGold == null) {
        break missingId;
      }

      id = R.id.iv_share_help;
      ImageView ivShareHelp = rootView.findViewById(id);
      if (ivShareHelp == null) {
        break missingId;
      }

      id = R.id.rl_share_content;
      RelativeLayout rlShareContent = rootView.findViewById(id);
      if (rlShareContent == null) {
        break missingId;
      }

      id = R.id.rv_share_list;
      // findViewById is generic, so the result is cast to NoScrollRecyclerView on assignment; a
      // view with this id but of another class throws ClassCastException instead of breaking out.
      NoScrollRecyclerView rvShareList = rootView.findViewById(id);
      if (rvShareList == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.v_share_top_line;
      View vShareTopLine = rootView.findViewById(id);
      if (vShareTopLine == null) {
        break missingId;
      }

      return new ViewShareLayoutBinding((LinearLayout) rootView, ivShareGold, ivShareHelp,
          rlShareContent, rvShareList, tvShareContent, vShareTopLine);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
