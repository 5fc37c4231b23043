/*
 * Declares the data-binding base for the email register or reset-password success screen: final
 * fields for seven views, one of them the nested binding of an included title bar, and a bindable
 * keyword string. The static inflate and bind overloads all resolve the layout resource and hand
 * it to ViewDataBinding, passing the default binding component when the caller gives none.
 * setKeyword is left abstract, so storing the keyword is up to a subclass, while getKeyword reads
 * mKeyword directly.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.sea.cashzine.R;

public abstract class FragmentEmailRegistOrResetpwdSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoLogin;

  @NonNull
  public final View titleTopView;

  /**
   * Holds the included title bar's own binding rather than its root view; reach the title bar's
   * children through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailSuccess;

  @NonNull
  public final TextView tvEmailSuccessTip;

  @NonNull
  public final TextView tvLogin;

  /**
   * Backing field for the keyword variable; it is public so a subclass's setKeyword can write it,
   * and getKeyword returns it unchanged.
   */
  @Bindable
  public String mKeyword;

  public FragmentEmailRegistOrResetpwdSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoLogin, View titleTopView,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvEmailAddress, TextView tvEmailSuccess,
      TextView tvEmailSuccessTip, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoLogin = llGoLogin;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailSuccess = tvEmailSuccess;
    this.tvEmailSuccessTip = tvEmailSuccessTip;
    this.tvLogin = tvLogin;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, matching the one-argument overload that
    // forwards here.
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, root, attachToRoot, component);
  }

  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns the general binding type, hence the downcast to
    // this layout's binding.
    return (FragmentEmailRegistOrResetpwdSuccessLayoutBinding)bind(component, view, R.layout.fragment_email_regist_or_resetpwd_success_layout);
  }
}
