/*
 * Binds the views of the dialog_invite_ask_card layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout, adds it
 * to a parent if asked, and passes the root to bind. bind checks that every required id is
 * present, wraps the included item layout in its own nested binding, and only then creates the
 * object. The bound views form one fixed set, and a layout without any one of them fails at once
 * with an exception.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MaxHeightScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private and bind calls it only after every lookup has passed, so each field
 * of an instance holds a view that was found. The object keeps these references and nothing else,
 * and it never reassigns them.
 */
public final class DialogInviteAskCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsMoreGet;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * A nested binding for an included layout rather than a raw view, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final ItemAskCardWordBinding layoutOneWord;

  @NonNull
  public final LinearLayout llAskCard;

  @NonNull
  public final LinearLayout llCopyValue;

  @NonNull
  public final LinearLayout llLuckyDraw;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MaxHeightScrollView mhsvTemp;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final TextView tvCopyValue;

  @NonNull
  public final TextView tvGetCards;

  @NonNull
  public final TextView tvMoreMethod;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareExplain;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * vTemp1 and vTemp2 are bound as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vTemp1;

  @NonNull
  public final View vTemp2;

  private DialogInviteAskCardBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsMoreGet, @NonNull ImageView ivCloseDialog,
      @NonNull ItemAskCardWordBinding layoutOneWord, @NonNull LinearLayout llAskCard,
      @NonNull LinearLayout llCopyValue, @NonNull LinearLayout llLuckyDraw,
      @NonNull LinearLayout llSign, @NonNull MagicIndicator magicIndicator,
      @NonNull MaxHeightScrollView mhsvTemp, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvShareType, @NonNull TextView tvCopyValue,
      @NonNull TextView tvGetCards, @NonNull TextView tvMoreMethod,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareExplain,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View vTemp1,
      @NonNull View vTemp2) {
    this.rootView = rootView;
    this.hsMoreGet = hsMoreGet;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutOneWord = layoutOneWord;
    this.llAskCard = llAskCard;
    this.llCopyValue = llCopyValue;
    this.llLuckyDraw = llLuckyDraw;
    this.llSign = llSign;
    this.magicIndicator = magicIndicator;
    this.mhsvTemp = mhsvTemp;
    this.rvCard = rvCard;
    this.rvShareType = rvShareType;
    this.tvCopyValue = tvCopyValue;
    this.tvGetCards = tvGetCards;
    this.tvMoreMethod = tvMoreMethod;
    this.tvShareContent = tvShareContent;
    this.tvShareExplain = tvShareExplain;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vTemp1 = vTemp1;
    this.vTemp2 = vTemp2;
  }

  /**
   * Returns the root that bind received, so after inflate a caller can hand this view to a dialog
   * or window as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when those params matter.
   */
  @NonNull
  public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets the root take layout params
   * generated by parent without being added yet. The addView below then happens before bind.
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_ask_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, such as the one inflate produces. It looks up
   * the required views in a fixed order and stops at the first one absent, so only that id is
   * reported even when several are missing.
   */
  @NonNull
  public static DialogInviteAskCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // came back null.
    missingId: {
      id = R.id.hs_more_get;
      HorizontalScrollView hsMoreGet = ViewBindings.findChildViewById(rootView, id);
      if (hsMoreGet == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_one_word;
      View layoutOneWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneWord == null) {
        break missingId;
      }
      // The include is first found and null-checked as a plain View under its own id, and only
      // then wrapped in its binding.
      ItemAskCardWordBinding binding_layoutOneWord = ItemAskCardWordBinding.bind(layoutOneWord);

      id = R.id.ll_ask_card;
      LinearLayout llAskCard = ViewBindings.findChildViewById(rootView, id);
      if (llAskCard == null) {
        break missingId;
      }

      id = R.id.ll_copy_value;
      LinearLayout llCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (llCopyValue == null) {
        break missingId;
      }

      id = R.id.ll_lucky_draw;
      LinearLayout llLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyDraw == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mhsv_temp;
      MaxHeightScrollView mhsvTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhsvTemp == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_share_type;
      RecyclerView rvShareType = ViewBindings.findChildViewById(rootView, id);
      if (rvShareType == null) {
        break missingId;
      }

      id = R.id.tv_copy_value;
      TextView tvCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyValue == null) {
        break missingId;
      }

      id = R.id.tv_get_cards;
      TextView tvGetCards = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCards == null) {
        break missingId;
      }

      id = R.id.tv_more_method;
      TextView tvMoreMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMethod == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_explain;
      TextView tvShareExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExplain == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_temp_1;
      View vTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp1 == null) {
        break missingId;
      }

      id = R.id.v_temp_2;
      View vTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout's root is some other view class.
      return new DialogInviteAskCardBinding((LinearLayout) rootView, hsMoreGet, ivCloseDialog,
          binding_layoutOneWord, llAskCard, llCopyValue, llLuckyDraw, llSign, magicIndicator,
          mhsvTemp, rvCard, rvShareType, tvCopyValue, tvGetCards, tvMoreMethod, tvShareContent,
          tvShareExplain, tvTips, tvTitle, vTemp1, vTemp2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tv_title gives a name ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename one of these ids therefore fails here at bind time, not
    // later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
