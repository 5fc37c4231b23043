/*
 * Wraps the view tree of the setting_feadback_layout resource, exposing a plain View, four
 * LinearLayout rows and four TextViews as final fields. inflate builds the tree and forwards its
 * root to bind. bind looks up all nine children in a fixed order and calls the private constructor
 * only when every lookup has succeeded. A binding therefore never holds a null field, and one
 * absent view makes bind throw instead of returning a partial result.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class SettingFeadbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the layout may use any view class for this id without breaking the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatBusiness;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout llWhatsappBusiness;

  @NonNull
  public final TextView tvAppBusiness;

  @NonNull
  public final TextView tvAppBusinessContent;

  @NonNull
  public final TextView tvAppCustomerService;

  @NonNull
  public final TextView tvAppReportBugText;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private SettingFeadbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWechatBusiness,
      @NonNull LinearLayout llWhatsapp, @NonNull LinearLayout llWhatsappBusiness,
      @NonNull TextView tvAppBusiness, @NonNull TextView tvAppBusinessContent,
      @NonNull TextView tvAppCustomerService, @NonNull TextView tvAppReportBugText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llWechat = llWechat;
    this.llWechatBusiness = llWechatBusiness;
    this.llWhatsapp = llWhatsapp;
    this.llWhatsappBusiness = llWhatsappBusiness;
    this.tvAppBusiness = tvAppBusiness;
    this.tvAppBusinessContent = tvAppBusinessContent;
    this.tvAppCustomerService = tvAppCustomerService;
    this.tvAppReportBugText = tvAppReportBugText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFeadbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so a container that
    // later adds it applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFeadbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.setting_feadback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFeadbackLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Lookups stop at the first null, so if both bottom_line and tv_app_report_bug_text are
      // absent, only bottom_line is reported.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_business;
      LinearLayout llWechatBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llWechatBusiness == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp_business;
      LinearLayout llWhatsappBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappBusiness == null) {
        break missingId;
      }

      id = R.id.tv_app_business;
      TextView tvAppBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBusiness == null) {
        break missingId;
      }

      id = R.id.tv_app_business_content;
      TextView tvAppBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBusinessContent == null) {
        break missingId;
      }

      id = R.id.tv_app_customer_service;
      TextView tvAppCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_app_report_bug_text;
      TextView tvAppReportBugText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppReportBugText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new SettingFeadbackLayoutBinding((LinearLayout) rootView, bottomLine, llWechat,
          llWechatBusiness, llWhatsapp, llWhatsappBusiness, tvAppBusiness, tvAppBusinessContent,
          tvAppCustomerService, tvAppReportBugText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
