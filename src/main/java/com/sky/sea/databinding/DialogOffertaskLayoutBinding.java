/*
 * Binds the views of the dialog_offertask_layout layout, a RelativeLayout root with a close icon,
 * an offer icon, a height-limited scroll view and five text views. inflate builds the view tree
 * from the layout, adds it to a parent if asked, and passes the root to bind. bind looks up the
 * eight required views in a fixed order and stops at the first missing one, turning its id into a
 * resource name for the exception. Only a full set of views produces an instance, and its fields
 * stay fixed after that.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MaxHeightScrollView;

/**
 * The constructor is private and runs only at the end of bind, so an instance never exists with
 * some views unbound.
 */
public final class DialogOffertaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgOfferClose;

  @NonNull
  public final ImageView ivOffertaskIcon;

  /**
   * Typed as MaxHeightScrollView, so bind's lookup must find a view of that class under
   * msl_offer_info for the binding to be built.
   */
  @NonNull
  public final MaxHeightScrollView mslOfferInfo;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOfferCoin;

  @NonNull
  public final TextView tvOfferInfo;

  @NonNull
  public final TextView tvOfferTip;

  /**
   * tv_open is also an id in the new-task tips layout. Each binding searches only its own root, so
   * the shared id name does not mix the two dialogs' views.
   */
  @NonNull
  public final TextView tvOpen;

  /**
   * The order of parameters must match the call at the end of bind. Five of them are TextView, so
   * a mix-up would compile yet bind the wrong views.
   */
  private DialogOffertaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgOfferClose, @NonNull ImageView ivOffertaskIcon,
      @NonNull MaxHeightScrollView mslOfferInfo, @NonNull TextView tvDownload,
      @NonNull TextView tvOfferCoin, @NonNull TextView tvOfferInfo, @NonNull TextView tvOfferTip,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgOfferClose = ivDlgOfferClose;
    this.ivOffertaskIcon = ivOffertaskIcon;
    this.mslOfferInfo = mslOfferInfo;
    this.tvDownload = tvDownload;
    this.tvOfferCoin = tvOfferCoin;
    this.tvOfferInfo = tvOfferInfo;
    this.tvOfferTip = tvOfferTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly after
   * inflation.
   */
  @NonNull
  public static DialogOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false sizes the root with parent's layout params
    // but leaves adding it to the code below.
    View root = inflater.inflate(R.layout.dialog_offertask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout and checks its ids in declaration order, from
   * iv_dlg_close through tv_open. For example, a layout with msl_offer_info and tv_offer_tip both
   * removed reports msl_offer_info, because it is checked first.
   */
  @NonNull
  public static DialogOffertaskLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      id = R.id.iv_dlg_offer_close;
      ImageView ivDlgOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgOfferClose == null) {
        break missingId;
      }

      id = R.id.iv_offertask_icon;
      ImageView ivOffertaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOffertaskIcon == null) {
        break missingId;
      }

      id = R.id.msl_offer_info;
      MaxHeightScrollView mslOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (mslOfferInfo == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_offer_coin;
      TextView tvOfferCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCoin == null) {
        break missingId;
      }

      id = R.id.tv_offer_info;
      TextView tvOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferInfo == null) {
        break missingId;
      }

      id = R.id.tv_offer_tip;
      TextView tvOfferTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogOffertaskLayoutBinding((RelativeLayout) rootView, ivDlgOfferClose,
          ivOffertaskIcon, mslOfferInfo, tvDownload, tvOfferCoin, tvOfferInfo, tvOfferTip, tvOpen);
    }
    // The name is resolved from the id of the failed lookup. A layout that drops or renames one of
    // these ids therefore fails at bind with that name in the message, rather than later through a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
