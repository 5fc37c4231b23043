/*
 * Binds the wemedia_qrcode_login_fragment_layout layout, a LinearLayout root with one nested
 * LinearLayout and three TextViews, all required. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the four views by id in a fixed order and builds the holder.
 * If any view is missing, it throws a NullPointerException naming the first missing view by
 * resource name.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class WemediaQrcodeLoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; a separate object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llWemediaLogin;

  @NonNull
  public final TextView tvAppMedia;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNikenameEmail;

  private WemediaQrcodeLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWemediaLogin, @NonNull TextView tvAppMedia,
      @NonNull TextView tvLogin, @NonNull TextView tvNikenameEmail) {
    this.rootView = rootView;
    this.llWemediaLogin = llWemediaLogin;
    this.tvAppMedia = tvAppMedia;
    this.tvLogin = tvLogin;
    this.tvNikenameEmail = tvNikenameEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WemediaQrcodeLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WemediaQrcodeLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wemedia_qrcode_login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WemediaQrcodeLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the view not found. For
    // example, if ll_wemedia_login and tv_app_media are found but tv_login is not, the exception
    // names tv_login and tv_nikename_email is never checked.
    missingId: {
      id = R.id.ll_wemedia_login;
      LinearLayout llWemediaLogin = rootView.findViewById(id);
      if (llWemediaLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_media;
      TextView tvAppMedia = rootView.findViewById(id);
      if (tvAppMedia == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_nikename_email;
      TextView tvNikenameEmail = rootView.findViewById(id);
      if (tvNikenameEmail == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new WemediaQrcodeLoginFragmentLayoutBinding((LinearLayout) rootView, llWemediaLogin,
          tvAppMedia, tvLogin, tvNikenameEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
