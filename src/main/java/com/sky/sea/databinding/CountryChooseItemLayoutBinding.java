/*
 * Wraps one inflated country-choice row: inflate builds the view tree from
 * R.layout.country_choose_item_layout and hands the root to bind. bind finds the three required
 * child views and stores them with the root in final fields, and getRoot returns that
 * LinearLayout. A binding exists only fully populated, because bind throws rather than return one
 * with a view absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class CountryChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryChooseSelsct;

  @NonNull
  public final TextView tvCountryChooseCountry;

  @NonNull
  public final View viewCountryChooseBottomLine;

  private CountryChooseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryChooseSelsct, @NonNull TextView tvCountryChooseCountry,
      @NonNull View viewCountryChooseBottomLine) {
    this.rootView = rootView;
    this.ivCountryChooseSelsct = ivCountryChooseSelsct;
    this.tvCountryChooseCountry = tvCountryChooseCountry;
    this.viewCountryChooseBottomLine = viewCountryChooseBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build LayoutParams for the root, while attaching
    // stays false so the call returns the row root itself and bind works on it; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.country_choose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChooseItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported; if the text view
      // and the bottom line are both missing, id still holds R.id.tv_country_choose_country at the
      // break.
      id = R.id.iv_country_choose_selsct;
      ImageView ivCountryChooseSelsct = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryChooseSelsct == null) {
        break missingId;
      }

      id = R.id.tv_country_choose_country;
      TextView tvCountryChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryChooseCountry == null) {
        break missingId;
      }

      id = R.id.view_country_choose_bottom_line;
      View viewCountryChooseBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryChooseBottomLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CountryChooseItemLayoutBinding((LinearLayout) rootView, ivCountryChooseSelsct,
          tvCountryChooseCountry, viewCountryChooseBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
