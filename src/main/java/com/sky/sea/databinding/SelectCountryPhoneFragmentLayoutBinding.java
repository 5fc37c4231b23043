/*
 * Wraps the view tree of the select_country_phone_fragment_layout resource in typed fields. Either
 * inflate method creates the tree and passes its root to bind. bind looks up the search EditText
 * and the RecyclerView beneath that root and builds the binding only after both are found, so a
 * returned binding always has both fields set. If either view is absent, bind throws instead of
 * returning.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class SelectCountryPhoneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final RecyclerView recyclerList;

  private SelectCountryPhoneFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCountry, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.etSearchCountry = etSearchCountry;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryPhoneFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryPhoneFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root.
    // attachToRoot stays false and attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_country_phone_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryPhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search_country;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      // If the search field exists but the list does not, id still holds R.id.recycler_list when
      // the block is left, so the exception names the list.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      return new SelectCountryPhoneFragmentLayoutBinding((LinearLayout) rootView, etSearchCountry,
          recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
