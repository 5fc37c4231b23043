/*
 * Gives typed access to the language_choose_layout tree: a LinearLayout root and a single
 * RecyclerView. The inflate overloads create the tree and pass it to bind, which finds the
 * RecyclerView, fails with a NullPointerException naming its id if it is absent, and otherwise
 * wraps both views.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class LanguageChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView languageChooseRecycler;

  private LanguageChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView languageChooseRecycler) {
    // Both references stay fixed for the binding's lifetime since the fields are final.
    this.rootView = rootView;
    this.languageChooseRecycler = languageChooseRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; it joins parent only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.language_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_choose_recycler;
      RecyclerView languageChooseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageChooseRecycler == null) {
        break missingId;
      }

      return new LanguageChooseLayoutBinding((LinearLayout) rootView, languageChooseRecycler);
    }
    // Only one lookup exists, so any failure here names language_choose_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
