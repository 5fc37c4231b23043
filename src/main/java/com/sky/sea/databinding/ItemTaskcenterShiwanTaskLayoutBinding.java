/*
 * Gives typed access to the thirty required child views of an inflated
 * item_taskcenter_shiwan_task_layout tree, so callers reach them through final fields and make no
 * id lookups of their own. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each child in one fixed order and stops at the first one that is absent, reporting its
 * resource name. Only when all thirty are found does it cast the root and call the private
 * constructor. Each instance only holds references into that tree; it sets no content, adapter or
 * listener on any view.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;

public final class ItemTaskcenterShiwanTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivUserPhotoOne;

  @NonNull
  public final RoundImageView rivUserPhotoThere;

  @NonNull
  public final RoundImageView rivUserPhotoTwo;

  @NonNull
  public final RelativeLayout rlPhotoOne;

  @NonNull
  public final RelativeLayout rlPhotoThere;

  @NonNull
  public final RelativeLayout rlPhotoTwo;

  @NonNull
  public final RelativeLayout rlRankBottom;

  @NonNull
  public final RelativeLayout rlRankOne;

  @NonNull
  public final RelativeLayout rlRankThere;

  @NonNull
  public final RelativeLayout rlRankTop;

  @NonNull
  public final RelativeLayout rlRankTwo;

  @NonNull
  public final RelativeLayout rlShiwanContent;

  @NonNull
  public final RelativeLayout rlShiwanRank;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  @NonNull
  public final RecyclerView rvShiwanTask;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMin;

  @NonNull
  public final TextView tvCountdownSec;

  @NonNull
  public final TextView tvEndTiemTip;

  @NonNull
  public final TextView tvGoldOne;

  @NonNull
  public final TextView tvGoldThere;

  @NonNull
  public final TextView tvGoldTwo;

  @NonNull
  public final AppCompatTextView tvNameOne;

  @NonNull
  public final AppCompatTextView tvNameThere;

  @NonNull
  public final AppCompatTextView tvNameTwo;

  @NonNull
  public final AppCompatTextView tvRankInfo;

  @NonNull
  public final AppCompatTextView tvRankName;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final View vLineLeft;

  /**
   * Many neighbouring parameters share a type: eleven RelativeLayouts, eight TextViews and six
   * AppCompatTextViews. A swapped pair in the call from bind still compiles and binds the wrong
   * view, so that argument list must match this order exactly.
   */
  private ItemTaskcenterShiwanTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivUserPhotoOne, @NonNull RoundImageView rivUserPhotoThere,
      @NonNull RoundImageView rivUserPhotoTwo, @NonNull RelativeLayout rlPhotoOne,
      @NonNull RelativeLayout rlPhotoThere, @NonNull RelativeLayout rlPhotoTwo,
      @NonNull RelativeLayout rlRankBottom, @NonNull RelativeLayout rlRankOne,
      @NonNull RelativeLayout rlRankThere, @NonNull RelativeLayout rlRankTop,
      @NonNull RelativeLayout rlRankTwo, @NonNull RelativeLayout rlShiwanContent,
      @NonNull RelativeLayout rlShiwanRank, @NonNull RelativeLayout rlTaskItemTop,
      @NonNull RecyclerView rvShiwanTask, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMin,
      @NonNull TextView tvCountdownSec, @NonNull TextView tvEndTiemTip, @NonNull TextView tvGoldOne,
      @NonNull TextView tvGoldThere, @NonNull TextView tvGoldTwo,
      @NonNull AppCompatTextView tvNameOne, @NonNull AppCompatTextView tvNameThere,
      @NonNull AppCompatTextView tvNameTwo, @NonNull AppCompatTextView tvRankInfo,
      @NonNull AppCompatTextView tvRankName, @NonNull AppCompatTextView tvRule,
      @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.rivUserPhotoOne = rivUserPhotoOne;
    this.rivUserPhotoThere = rivUserPhotoThere;
    this.rivUserPhotoTwo = rivUserPhotoTwo;
    this.rlPhotoOne = rlPhotoOne;
    this.rlPhotoThere = rlPhotoThere;
    this.rlPhotoTwo = rlPhotoTwo;
    this.rlRankBottom = rlRankBottom;
    this.rlRankOne = rlRankOne;
    this.rlRankThere = rlRankThere;
    this.rlRankTop = rlRankTop;
    this.rlRankTwo = rlRankTwo;
    this.rlShiwanContent = rlShiwanContent;
    this.rlShiwanRank = rlShiwanRank;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rvShiwanTask = rvShiwanTask;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMin = tvCountdownMin;
    this.tvCountdownSec = tvCountdownSec;
    this.tvEndTiemTip = tvEndTiemTip;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThere = tvGoldThere;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThere = tvNameThere;
    this.tvNameTwo = tvNameTwo;
    this.tvRankInfo = tvRankInfo;
    this.tvRankName = tvRankName;
    this.tvRule = tvRule;
    this.vLineLeft = vLineLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent and no layout params taken from a container; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false supplies layout params without attaching the root.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_taskcenter_shiwan_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // id is declared outside the label so that it survives the break and still names the lookup
    // that failed.
    missingId: {
      id = R.id.riv_user_photo_one;
      // findChildViewById is generic, so the cast happens at this assignment. A child with the
      // right id but another view class throws ClassCastException here rather than taking the null
      // branch.
      RoundImageView rivUserPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhotoOne == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_there;
      RoundImageView rivUserPhotoThere = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhotoThere == null) {
        break missingId;
      }

      id = R.id.riv_user_photo_two;
      RoundImageView rivUserPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhotoTwo == null) {
        break missingId;
      }

      id = R.id.rl_photo_one;
      RelativeLayout rlPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoOne == null) {
        break missingId;
      }

      id = R.id.rl_photo_there;
      RelativeLayout rlPhotoThere = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoThere == null) {
        break missingId;
      }

      id = R.id.rl_photo_two;
      RelativeLayout rlPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwo == null) {
        break missingId;
      }

      // If every photo lookup has succeeded but rl_rank_bottom is missing, id holds
      // R.id.rl_rank_bottom when control leaves the block. No later child is searched, so a second
      // missing view goes unreported until this one exists.
      id = R.id.rl_rank_bottom;
      RelativeLayout rlRankBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRankBottom == null) {
        break missingId;
      }

      id = R.id.rl_rank_one;
      RelativeLayout rlRankOne = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOne == null) {
        break missingId;
      }

      id = R.id.rl_rank_there;
      RelativeLayout rlRankThere = ViewBindings.findChildViewById(rootView, id);
      if (rlRankThere == null) {
        break missingId;
      }

      id = R.id.rl_rank_top;
      RelativeLayout rlRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTop == null) {
        break missingId;
      }

      id = R.id.rl_rank_two;
      RelativeLayout rlRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTwo == null) {
        break missingId;
      }

      id = R.id.rl_shiwan_content;
      RelativeLayout rlShiwanContent = ViewBindings.findChildViewById(rootView, id);
      if (rlShiwanContent == null) {
        break missingId;
      }

      id = R.id.rl_shiwan_rank;
      RelativeLayout rlShiwanRank = ViewBindings.findChildViewById(rootView, id);
      if (rlShiwanRank == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rv_shiwan_task;
      // The assignment checks the RecyclerView type, so a plain ViewGroup under this id fails
      // before the null check.
      RecyclerView rvShiwanTask = ViewBindings.findChildViewById(rootView, id);
      if (rvShiwanTask == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_min;
      TextView tvCountdownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMin == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sec;
      TextView tvCountdownSec = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSec == null) {
        break missingId;
      }

      id = R.id.tv_end_tiem_tip;
      TextView tvEndTiemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTiemTip == null) {
        break missingId;
      }

      id = R.id.tv_gold_one;
      TextView tvGoldOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOne == null) {
        break missingId;
      }

      id = R.id.tv_gold_there;
      TextView tvGoldThere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThere == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      TextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      AppCompatTextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_there;
      AppCompatTextView tvNameThere = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThere == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      AppCompatTextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_rank_info;
      AppCompatTextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      AppCompatTextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      // This is the last lookup; only when it finds a view does control reach the constructor.
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      // The root is cast only after all thirty children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      return new ItemTaskcenterShiwanTaskLayoutBinding((RelativeLayout) rootView, rivUserPhotoOne,
          rivUserPhotoThere, rivUserPhotoTwo, rlPhotoOne, rlPhotoThere, rlPhotoTwo, rlRankBottom,
          rlRankOne, rlRankThere, rlRankTop, rlRankTwo, rlShiwanContent, rlShiwanRank, rlTaskItemTop,
          rvShiwanTask, tvCountdownDay, tvCountdownHour, tvCountdownMin, tvCountdownSec,
          tvEndTiemTip, tvGoldOne, tvGoldThere, tvGoldTwo, tvNameOne, tvNameThere, tvNameTwo,
          tvRankInfo, tvRankName, tvRule, vLineLeft);
    }
    // The message carries getResourceName's "package:type/entry" form; for example, a missing
    // tv_rule gives a message ending in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
