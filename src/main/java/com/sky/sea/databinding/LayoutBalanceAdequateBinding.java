/*
 * Binds the layout_balance_adequate tree, a LinearLayout root with eighteen required children: two
 * check boxes, a frame, an image, six linear layouts and eight text views. The inflate overloads
 * produce the tree and hand it to bind, which looks up each child in the same order as the fields,
 * stops at the first one absent and throws a NullPointerException naming it. On success all
 * references go to the private constructor, so a returned binding never holds a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class LayoutBalanceAdequateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the children below are all looked up beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbAgreePay;

  @NonNull
  public final FrameLayout flBottomBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAgreeAutoPay;

  @NonNull
  public final LinearLayout llBalanceAdequate;

  @NonNull
  public final LinearLayout llBalanceAdequateContent;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llShowTaskDialog;

  @NonNull
  public final LinearLayout llSubscri;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvPointTip;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRequiredPoints;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvacttime;

  @NonNull
  public final TextView tvnotip;

  /**
   * Arguments are positional and many share a type, so swapping two LinearLayout or TextView
   * arguments would compile yet bind the wrong views; keep this order matched with the call in
   * bind.
   */
  private LayoutBalanceAdequateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbAgreePay, @NonNull FrameLayout flBottomBg, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAgreeAutoPay, @NonNull LinearLayout llBalanceAdequate,
      @NonNull LinearLayout llBalanceAdequateContent, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llShowTaskDialog, @NonNull LinearLayout llSubscri,
      @NonNull TextView tvInvitation, @NonNull TextView tvMyBalance, @NonNull TextView tvPointTip,
      @NonNull TextView tvRead, @NonNull TextView tvRequiredPoints, @NonNull TextView tvThank,
      @NonNull TextView tvacttime, @NonNull TextView tvnotip) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbAgreePay = cbAgreePay;
    this.flBottomBg = flBottomBg;
    this.ivRight = ivRight;
    this.llAgreeAutoPay = llAgreeAutoPay;
    this.llBalanceAdequate = llBalanceAdequate;
    this.llBalanceAdequateContent = llBalanceAdequateContent;
    this.llRead = llRead;
    this.llShowTaskDialog = llShowTaskDialog;
    this.llSubscri = llSubscri;
    this.tvInvitation = tvInvitation;
    this.tvMyBalance = tvMyBalance;
    this.tvPointTip = tvPointTip;
    this.tvRead = tvRead;
    this.tvRequiredPoints = tvRequiredPoints;
    this.tvThank = tvThank;
    this.tvacttime = tvacttime;
    this.tvnotip = tvnotip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceAdequateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceAdequateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_balance_adequate, parent, false);
    // Needs a non-null parent; with parent null and attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceAdequateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if both check boxes
      // are found but fl_bottom_bg is not, id is R.id.fl_bottom_bg when the block exits and later
      // views are never searched.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_agree_pay;
      CheckBox cbAgreePay = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePay == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bg;
      FrameLayout flBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Six LinearLayout lookups follow; each type is fixed by the assignment, so a view with the
      // right id but another class throws ClassCastException instead of being reported as missing.
      id = R.id.ll_agree_auto_pay;
      LinearLayout llAgreeAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeAutoPay == null) {
        break missingId;
      }

      id = R.id.ll_balance_adequate;
      LinearLayout llBalanceAdequate = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceAdequate == null) {
        break missingId;
      }

      id = R.id.ll_balance_adequate_content;
      LinearLayout llBalanceAdequateContent = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceAdequateContent == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_show_task_dialog;
      LinearLayout llShowTaskDialog = ViewBindings.findChildViewById(rootView, id);
      if (llShowTaskDialog == null) {
        break missingId;
      }

      id = R.id.ll_subscri;
      LinearLayout llSubscri = ViewBindings.findChildViewById(rootView, id);
      if (llSubscri == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_point_tip;
      TextView tvPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTip == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_required_points;
      TextView tvRequiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPoints == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tvacttime;
      TextView tvacttime = ViewBindings.findChildViewById(rootView, id);
      if (tvacttime == null) {
        break missingId;
      }

      // This is the last check; passing it means all eighteen children were found.
      id = R.id.tvnotip;
      TextView tvnotip = ViewBindings.findChildViewById(rootView, id);
      if (tvnotip == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the root cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new LayoutBalanceAdequateBinding((LinearLayout) rootView, cbAgree, cbAgreePay,
          flBottomBg, ivRight, llAgreeAutoPay, llBalanceAdequate, llBalanceAdequateContent, llRead,
          llShowTaskDialog, llSubscri, tvInvitation, tvMyBalance, tvPointTip, tvRead,
          tvRequiredPoints, tvThank, tvacttime, tvnotip);
    }
    // Runs only after a break; getResourceName converts the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
