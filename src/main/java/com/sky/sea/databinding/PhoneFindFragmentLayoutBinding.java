/*
 * Maps a phone_find_fragment_layout tree to typed fields: a LinearLayout root, an EditText, two
 * nested LinearLayouts and two TextViews. inflate inflates the layout, attaches it only on
 * request, and calls bind. bind resolves the five children by id in a fixed order and creates the
 * binding only when all of them exist. On the first miss it throws with that child's resource name
 * instead.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class PhoneFindFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPhoneCountry;

  @NonNull
  public final LinearLayout llPhoneFind;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLocale;

  /**
   * Private, so instances come only from bind. The two LinearLayout and two TextView parameters
   * share types, so swapping arguments at the call in bind would still compile but bind the wrong
   * views.
   */
  private PhoneFindFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull LinearLayout llPhoneCountry, @NonNull LinearLayout llPhoneFind,
      @NonNull TextView tvLogin, @NonNull TextView tvPhoneLocale) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.llPhoneCountry = llPhoneCountry;
    this.llPhoneFind = llPhoneFind;
    this.tvLogin = tvLogin;
    this.tvPhoneLocale = tvPhoneLocale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and addView follows only when attachToParent is true.
    // That case needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_find_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFindFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup. If, say, et_phone and ll_phone_country are found but
    // ll_phone_find is not, the break leaves id at R.id.ll_phone_find, and tv_login and
    // tv_phone_locale are never looked up.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_country;
      LinearLayout llPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCountry == null) {
        break missingId;
      }

      id = R.id.ll_phone_find;
      LinearLayout llPhoneFind = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneFind == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_locale;
      TextView tvPhoneLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocale == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PhoneFindFragmentLayoutBinding((LinearLayout) rootView, etPhone, llPhoneCountry,
          llPhoneFind, tvLogin, tvPhoneLocale);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
