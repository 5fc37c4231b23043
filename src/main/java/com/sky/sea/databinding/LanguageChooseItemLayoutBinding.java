/*
 * Binds the language_choose_item_layout tree, a LinearLayout root holding an image, a text view
 * and a plain View, into one object with typed fields. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then call bind. bind resolves the three
 * children in declaration order and either returns the binding or throws an exception naming the
 * first missing one.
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

public final class LanguageChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanguageChooseSelsct;

  @NonNull
  public final TextView tvLanguageChooseLanguage;

  @NonNull
  public final View viewLanguageChooseBottomLine;

  /**
   * Reached only from bind after all three lookups have succeeded, so every field is non-null.
   */
  private LanguageChooseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLanguageChooseSelsct, @NonNull TextView tvLanguageChooseLanguage,
      @NonNull View viewLanguageChooseBottomLine) {
    this.rootView = rootView;
    this.ivLanguageChooseSelsct = ivLanguageChooseSelsct;
    this.tvLanguageChooseLanguage = tvLanguageChooseLanguage;
    this.viewLanguageChooseBottomLine = viewLanguageChooseBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.language_choose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChooseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_language_choose_selsct;
      // The lookup is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than breaking out.
      ImageView ivLanguageChooseSelsct = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageChooseSelsct == null) {
        break missingId;
      }

      id = R.id.tv_language_choose_language;
      TextView tvLanguageChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageChooseLanguage == null) {
        break missingId;
      }

      id = R.id.view_language_choose_bottom_line;
      View viewLanguageChooseBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguageChooseBottomLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LanguageChooseItemLayoutBinding((LinearLayout) rootView, ivLanguageChooseSelsct,
          tvLanguageChooseLanguage, viewLanguageChooseBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
