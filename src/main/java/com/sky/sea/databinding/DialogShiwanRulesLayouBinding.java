/*
 * Holds typed references to the views of dialog_shiwan_rules_layou: a close ImageView, a title
 * TextView and a WebView, under a RelativeLayout root. inflate creates the views and calls bind.
 * bind finds the three children in order and returns the holder, or throws naming the first absent
 * id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogShiwanRulesLayouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the view is bound here. Loading content and any WebView settings are left to the code
   * that uses this binding.
   */
  @NonNull
  public final WebView vWebview;

  private DialogShiwanRulesLayouBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvTitle, @NonNull WebView vWebview) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvTitle = tvTitle;
    this.vWebview = vWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater, so the returned view is the layout's root. Any
    // attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shiwan_rules_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiwanRulesLayouBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A break therefore reports that
    // view. With iv_close_dialog missing, tv_title and v_webview are not checked.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_webview;
      WebView vWebview = ViewBindings.findChildViewById(rootView, id);
      if (vWebview == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views. A root of another type fails the
      // RelativeLayout cast.
      return new DialogShiwanRulesLayouBinding((RelativeLayout) rootView, ivCloseDialog, tvTitle,
          vWebview);
    }
    // The exception text carries the id's resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
