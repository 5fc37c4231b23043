/*
 * Binds the five views of the frg_web_page_layout layout, including a WebView, a ProgressBar and a
 * SwipeRefreshLayout, to final fields under a LinearLayout root. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves fl_content, ll_ad_view, progressBar1,
 * swipe_refresh_layout and view_login_fragment_phone in that order. It stops at the first absent
 * ID with a NullPointerException naming it. A binding exists only when all five views were found,
 * so no field is ever null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class FrgWebPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The WebView field keeps the name of the ID it is found by, view_login_fragment_phone.
   */
  @NonNull
  public final WebView viewLoginFragmentPhone;

  private FrgWebPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llAdView, @NonNull ProgressBar progressBar1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView viewLoginFragmentPhone) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llAdView = llAdView;
    this.progressBar1 = progressBar1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLoginFragmentPhone = viewLoginFragmentPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.frg_web_page_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWebPageLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first and then tests the result, so the break leaves id on the failing
    // view. Example: if swipe_refresh_layout is missing, the three earlier views were found,
    // view_login_fragment_phone is never searched, and swipe_refresh_layout is named.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_login_fragment_phone;
      WebView viewLoginFragmentPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginFragmentPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass; another root type
      // throws ClassCastException here.
      return new FrgWebPageLayoutBinding((LinearLayout) rootView, flContent, llAdView, progressBar1,
          swipeRefreshLayout, viewLoginFragmentPhone);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
